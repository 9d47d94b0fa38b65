/*
 * Holds the entered card values as nullable strings that default to empty.
 */
package com.caltarix.credit_card_form.presentation.models

data class CreditCardUIModel(
    val cardNumber: String? = "",
    val ownerName: String? = "",
    val expirationDate: String? = "",
    val cvv: String? = "",
    val cardType: String? = ""
)
