/*
 * Holds the title and description text for the empty payment-methods state.
 */
package com.caltarix.presentation.myaccount.paymentmethods

data class PaymentMethodsEmptyUiModel(
    val title: String,
    val description: String
)
