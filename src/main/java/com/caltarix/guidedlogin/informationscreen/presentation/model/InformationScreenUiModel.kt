/*
 * Holds display texts only; a null secondary action goes with a hidden secondary button.
 */
package com.caltarix.guidedlogin.informationscreen.presentation.model

data class InformationScreenUiModel(
    val title: String,
    val description: String,
    val primaryAction: String,
    val secondaryAction: String? = null
)
