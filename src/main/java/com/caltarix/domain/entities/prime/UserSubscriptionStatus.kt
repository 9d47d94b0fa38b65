/*
 * Mutable holder for subscription price, perks fee and attachment flag.
 */
package com.caltarix.domain.entities.prime

data class UserSubscriptionStatus(
    var subscriptionPrice: Double,
    var perksFee: Double,
    var hasSubscriptionAttached: Boolean
)
