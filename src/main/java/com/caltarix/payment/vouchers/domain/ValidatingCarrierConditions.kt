/*
 * Pairs an optional carrier code with an optional inclusion flag.
 */
package com.caltarix.payment.vouchers.domain

data class ValidatingCarrierConditions(
    val included: Boolean?,
    val carrierCode: String?
)
