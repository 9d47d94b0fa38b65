/*
 * Holds the already formatted texts and the status icon resource that one payment summary widget
 * displays.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.paymentsummmary

import androidx.annotation.DrawableRes

data class PaymentSummaryUiModel(
    val priceSummaryTitle: String,
    val priceSummaryPriceLabel: String,
    val priceAmount: String,
    @DrawableRes val paymentStatusIcon: Int,
    val paymentStatusLabel: String,
)
