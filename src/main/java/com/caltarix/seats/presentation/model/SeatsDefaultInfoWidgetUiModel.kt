/*
 * Bundles the text for a seats info widget, and every field is nullable, so the UI must handle any
 * value being absent.
 */
package com.caltarix.seats.presentation.model

data class SeatsDefaultInfoWidgetUiModel(
    val header: String?,
    val headerContent: String?,
    val legal: String?,
    val totalPrice: String?,
    val seatSelection: String?,
    val seatCongrats: String?,
    val headerMiddleNew: String?,
    val headerMiddleContent: String?,
    val priceMiddleFrom: String?,
    val ctaButton: String?,
)
