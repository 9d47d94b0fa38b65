/*
 * Pairs a required Int icon with a required text, and neither field is nullable.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model.section

data class AdditionalInfoUiModel(
    val icon: Int,
    val text: String,
)
