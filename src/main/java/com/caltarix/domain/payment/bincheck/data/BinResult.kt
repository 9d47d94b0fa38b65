/*
 * Carries a card check result: card type, whether local, country code and subscription
 * eligibility.
 */
package com.caltarix.domain.payment.bincheck.data

data class BinResult(
    val cardType: String?,
    val isLocal: Boolean,
    val creditCardCountryCode: String,
    val isEligibleForSubscription: Boolean,
)
