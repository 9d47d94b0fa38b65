/*
 * Cached form of an offer lookup: a hasValue flag beside a nullable offer.
 */
package com.caltarix.prime.common.repository.datasources

import com.caltarix.domain.entities.prime.MembershipSubscriptionOffer

data class SubscriptionOfferLocalResult(
    val hasValue: Boolean,
    val offer: MembershipSubscriptionOffer?
)
