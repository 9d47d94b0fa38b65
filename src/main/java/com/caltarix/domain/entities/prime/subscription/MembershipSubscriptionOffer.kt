/*
 * Holds one subscription offer's initial price and duration alongside its renewal price and
 * duration; every field has a default, with prices at BigDecimal.ZERO and durations at zero days.
 */
package com.caltarix.domain.entities.prime.subscription

import java.math.BigDecimal

data class MembershipSubscriptionOffer(
    val offerId: String = "",
    val price: BigDecimal = BigDecimal.ZERO,
    val renewalPrice: BigDecimal = BigDecimal.ZERO,
    val duration: Duration = Duration(),
    val renewalDuration: Duration = Duration(),
    val subscriptionPeriod: SubscriptionOfferPeriod = SubscriptionOfferPeriod.PAID,
    val type: SubscriptionOfferType = SubscriptionOfferType.BASIC
)
