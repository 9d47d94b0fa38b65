/*
 * Pairs a count with a time unit, and defaults to zero days.
 */
package com.caltarix.domain.entities.prime.subscription

data class Duration(
    val amount: Int = 0,
    val unit: SubscriptionOfferTimeUnit = SubscriptionOfferTimeUnit.DAYS
)
