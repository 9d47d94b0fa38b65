/*
 * Holds an optional text and an optional Int text colour, and either or both may be null.
 */
package com.caltarix.presentation.bookingflow.pricebreakdown.model.item

data class PbdItemConfiguration(
    val text: String?,
    val textColor: Int?,
)
