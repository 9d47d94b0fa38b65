/*
 * Holds the details looked up for one card BIN.
 */
package com.caltarix.domain.payment.bincheck.entity

/**
 * Every field is a var, so a held instance can be changed in place.
 */
data class CreditCardBinDetails(
    var creditCardBin: String,
    var creditCardTypeCode: String?,
    var creditCardNumCountryCode: Int,
    var creditCardCountryCode: String,
    var creditCardBinSubtypes: Map<String, String>,
    var isEligibleForSubscription: Boolean,
)
