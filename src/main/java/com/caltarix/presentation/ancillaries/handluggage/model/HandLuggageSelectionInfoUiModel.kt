/*
 * Header for the chosen option. Image and colour are Int values, and description defaults to empty
 * for the bag types.
 */
package com.caltarix.presentation.ancillaries.handluggage.model

data class HandLuggageSelectionInfoUiModel(
    val selectionImage: Int,
    val information: String,
    val informationColor: Int,
    val name: String,
    val description: String = ""
)
