/*
 * Carries the tooltip's localized title, already formatted with the discount, and its description.
 */
package com.caltarix.baggageInFunnel.presentation

data class TooltipUiModel(
    val titleWithDiscount: String,
    val description: String
)
