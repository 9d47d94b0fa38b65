/*
 * Holds the five amounts a price-freeze calculation compares; they default to zero and are mutable
 * so they can be filled through apply.
 */
package com.caltarix.domain.pricefreeze.iterator.calculation

import kotlin.math.min

data class PriceFreezeCalculationData(
    var primeFrozenFare: Double = 0.0,
    var deposit: Double = 0.0,
    var priceCap: Double = 0.0,
    var newPrimePrice: Double = 0.0,
    var nonPrimePrice: Double = 0.0
) {
    fun lowerPrice() = min(primeFrozenFare, newPrimePrice)
    fun upperThreshold() = primeFrozenFare + priceCap
}
