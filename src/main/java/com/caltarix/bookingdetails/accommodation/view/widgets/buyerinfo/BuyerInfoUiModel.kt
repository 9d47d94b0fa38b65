/*
 * Holds the five ready-to-show strings that the buyer info widget displays.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.buyerinfo

data class BuyerInfoUiModel(
    val sectionTitle: String,
    val buyerName: String,
    val buyerPhone: String,
    val buyerMail: String,
    val disclaimer: String
)
