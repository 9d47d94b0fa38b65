/*
 * A saved card for display that keeps both the full and the masked number, a Long id, a creation
 * date as a Long, and a default flag.
 */
package com.caltarix.payment_methods.presentation.model

class SavedCreditCardUiModel(
    val creditCardNumber: String,
    val creditCardNumberObfuscated: String,
    val owner: String,
    val creditCardTypeId: String,
    val id: Long,
    val expirationDateMonth: String,
    val expirationDateYear: String,
    val creationDate: Long,
    val isDefault: Boolean
)
