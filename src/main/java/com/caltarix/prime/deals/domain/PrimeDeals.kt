/*
 * Holds one deal with both prices, which are 0.0 when absent, and a whole-number discount.
 */
package com.caltarix.prime.deals.domain

data class PrimeDeals(
    val originId: Int,
    val departureDate: String,
    val arrivalDate: String,
    val destination: PrimeDealsDestination,
    val normalPrice: Double,
    val primePrice: Double,
    val discountPercentage: Int
)
