/*
 * Footer texts: the formatted total price, its caption and the change-selection button label.
 */
package com.caltarix.presentation.ancillaries.handluggage.model

data class HandLuggageSelectionFooterInfoUiModel(
    val price: String, val priceInfo: String, val changeSelectionButton: String
)
