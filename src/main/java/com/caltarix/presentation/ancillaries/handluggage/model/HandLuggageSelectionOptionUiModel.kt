/*
 * One selectable option card with a raw Double price. selected is the only mutable field,
 * defaulting to false. disclaimer defaults to null, and the mapper sets it only for SMALLBAG.
 */
package com.caltarix.presentation.ancillaries.handluggage.model

data class HandLuggageSelectionOptionUiModel(
    val tip: String,
    val tipColor: Int,
    val description: String,
    val dimensions: String,
    val includedList: List<HandLuggageOptionIncludedUIModel>,
    val price: Double,
    val priceInfo: String,
    val soldOut: Boolean,
    var selected: Boolean = false,
    val disclaimer: String? = null
)
