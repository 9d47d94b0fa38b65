/*
 * Value-equal data class that carries a selected card's details, with the expiry month and year
 * kept as separate strings.
 */
package com.caltarix.payment_methods.presentation.model

data class CreditCardSelectedUiModel(
    val cardNumber: String,
    val cardOwner: String,
    val cardSecurityNumber: String,
    val cardTypeCode: String,
    val expirationDateMonth: String,
    val expirationDateYear: String
)
