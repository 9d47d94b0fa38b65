/*
 * Immutable data holder for four strings: category, action, missing and invalid labels.
 */
package com.caltarix.ui.error

data class InputTrackError(
    val category: String,
    val action: String,
    val missingLabel: String,
    val invalidLabel: String
)
