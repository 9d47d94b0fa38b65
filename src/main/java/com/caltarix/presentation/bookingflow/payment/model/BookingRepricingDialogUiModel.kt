/*
 * Carries the repricing dialog's texts, with the old and new prices already formatted as strings.
 */
package com.caltarix.presentation.bookingflow.payment.model

class BookingRepricingDialogUiModel(
    val newPriceText: String,
    val oldPrice: String,
    val newPrice: String,
    val ticketsLeft: String,
    val priceTendencyText: String,
    val repricingAdvisor: String
)
