/*
 * Immutable pair of a membership label text and its colour, held as an Int.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model

data class MembershipUiModel(
    val text: String,
    val color: Int
)
