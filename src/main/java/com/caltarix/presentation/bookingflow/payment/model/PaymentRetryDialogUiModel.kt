/*
 * Value holder for the retry dialog's title, subtitle and alert-button text.
 */
package com.caltarix.presentation.bookingflow.payment.model

data class PaymentRetryDialogUiModel(
    val title: String,
    val subtitle: String,
    val buttonAlert: String
)
