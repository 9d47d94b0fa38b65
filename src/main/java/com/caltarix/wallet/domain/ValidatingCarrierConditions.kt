/*
 * Pairs a nullable inclusion flag with a nullable carrier code, forming one carrier condition.
 */
package com.caltarix.wallet.domain

data class ValidatingCarrierConditions(
    val included: Boolean?,
    val carrierCode: String?
)
