/*
 * Carries a help dialog's title, header, info text and close-button text.
 */
package com.caltarix.presentation.bookingflow.payment.model

class PaymentHelpInfoUiModel(
    val title: String,
    val header: String,
    val info: String,
    val closeButtonText: String
)
