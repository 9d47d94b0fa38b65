/*
 * Estimates a discount from trip length and adult count, using formula coefficients that depend on
 * a market fixed at construction.
 */
package com.caltarix.prime.onboarding.domain.interactors

import com.caltarix.domain.entities.Market
import kotlin.math.pow

class EstimatePrimeDiscountInteractor(
        private val market: Market,
) : (Int, Int) -> Double {

    // Per-market quadratic estimate on the trip length, scaled by the number of adults
    override fun invoke(tripLength: Int, numAdults: Int): Double {
        val length = tripLength.toDouble()
        // Any market id other than the four listed yields 0.0. For example, "it" with length 2 and
        // 2 adults gives (-11.01 + 63 - 2) * 2 = 99.98.
        return when (market.marketId) {
            "it" -> {
                val numerator = -11.01 + 31.5 * length - 0.5 * length.pow(2)
                numerator * numAdults
            }
            "fr" -> {
                val numerator = 19.99 + 12.5 * length +  2.5 * length.pow(2)
                numerator * numAdults
            }
            "es" -> {
                val numerator = 4 * length.pow(2) - length * 1 + 26.99
                numerator * numAdults
            }
            "de" -> {
                val numerator = -6 * length.pow(2) + length * 32 + 19.99
                numerator * numAdults
            }
            else -> 0.0
        }
    }
}
