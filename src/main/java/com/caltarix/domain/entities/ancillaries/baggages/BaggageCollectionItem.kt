/*
 * Holds one segment's baggage offer, with its included allowance, purchasable options and route
 * details, and finds the largest whole-percent saving that prime pricing gives over regular
 * pricing among the options.
 */
package com.caltarix.domain.entities.ancillaries.baggages

import com.caltarix.domain.entities.bookingflow.SegmentTypeIndex
import java.io.Serializable
import java.math.BigDecimal
import kotlin.math.roundToInt

data class BaggageCollectionItem(
    val departureCityName: String,
    val arrivalCityName: String,
    val carrierCode: String,
    val segmentNumber: Int,
    val preselectedBaggagePosition: Int,
    val isItinerary: Boolean,
    val baggageIncluded: BaggageItem?,
    val baggageItems: List<BaggageItem>,
    val segmentTypeIndex: SegmentTypeIndex?,
    val isRoundTrip: Boolean,
    val segmentDirection: SegmentDirection,
    val sectionsNumber: Int
) : Serializable {

    enum class SegmentDirection {
        OUTBOUND,
        INBOUND,
        ROUND_TRIP,
        MULTI_DESTINATION
    }

    /**
     * Looks only at the purchasable options, not the included allowance.
     */
    fun hasSelectableBaggage(): Boolean = baggageItems.isNotEmpty()

    /**
     * Skips options unless both prices are above zero, so the division never sees a zero price;
     * price 40 and prime 30 give 25. Returns null when no option qualifies.
     */
    fun highestPrimeDiscountPercentage(): Int? = baggageItems.filter { it.discardEmptyPrimePrices() }
        .map { it.calculatePrimeSavingPercentage() }
        .maxOrNull()

    // Share of the regular price saved with the prime price, as a whole percentage
    private fun BaggageItem.calculatePrimeSavingPercentage() = (((price - primePrice).toDouble() / price.toDouble()) * SEGMENT_TYPE_FACTOR).roundToInt()

    private fun BaggageItem.discardEmptyPrimePrices(): Boolean = primePrice > BigDecimal.ZERO && price > BigDecimal.ZERO

    companion object {
        /**
         * Turns the saving ratio into a percentage.
         */
        private const val SEGMENT_TYPE_FACTOR = 100
    }
}
