/*
 * Carries the consent prompt's title, legal text and both button labels.
 */
package com.caltarix.travelpass.presentation.model

data class ConsentUiModel(
    val title: String,
    val legal: String,
    val accept: String,
    val deny: String
)
