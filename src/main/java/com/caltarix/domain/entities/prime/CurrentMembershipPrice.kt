/*
 * Mutable holder of a membership's total price and its perks fee, both regular and slashed.
 */
package com.caltarix.domain.entities.prime

data class CurrentMembershipPrice(
    var totalPrice: Double,
    var priceBreakdownMembershipPerksFee: Double,
    var priceBreakdownSlashedMembershipPerksFee: Double
)
