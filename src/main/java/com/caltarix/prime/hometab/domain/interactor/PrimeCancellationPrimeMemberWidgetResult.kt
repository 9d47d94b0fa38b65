/*
 * Widget data for a member with an expiration date: expiry, renewal state and flex-insurance flag.
 */
package com.caltarix.prime.hometab.domain.interactor

data class PrimeCancellationPrimeMemberWidgetResult(
    val isExpired: Boolean,
    val expirationDate: Long? = null,
    val autoRenewalActive: Boolean,
    val hasUserPrimeFlexInsurance: Boolean
) : PrimeCancellationResult()
