/*
 * Holds the localized header title and add-card button label.
 */
package com.caltarix.presentation.myaccount.paymentmethods

data class PaymentMethodsUiModel(val title: String, val addCard: String)
