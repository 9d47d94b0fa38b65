/*
 * Describes one saved card for display: id, prime, default and expired flags, end number, owner
 * and expiry texts with labels, and card type.
 */
package com.caltarix.presentation.myaccount.paymentmethods

data class CreditCardUiModel(
    val id: Long,
    val defaultText: String,
    val isPrime: Boolean,
    val isDefault: Boolean,
    val endNumber: String,
    val ownerLabel: String,
    val ownerName: String,
    val expiresLabel: String,
    val expirationDate: String,
    val isExpired: Boolean,
    val cardType: String,
)
