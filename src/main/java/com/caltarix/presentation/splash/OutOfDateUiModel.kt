/*
 * Holds the three non-null texts that the out-of-date view shows.
 */
package com.caltarix.presentation.splash

data class OutOfDateUiModel(
    val title: String,
    val description: String,
    val actionButton: String
)
