/*
 * Builds one checkout tracking record from a shopping cart, its flight segments and the travel
 * type, then passes it to the tracker controller. The item id comes from the route's city codes
 * and the category from the travel type. The brand comes from the carrier codes. Currency comes
 * from the current market and value from the cart total.
 */
package com.caltarix.domain.common.tracking.entity.checkout

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.ShoppingCart

class CheckOutTracker(
    val trackerController: TrackerController,
    val configuration: Configuration
) {

    /**
     * Returns whatever trackCheckout returns, since run yields its block's last expression.
     */
    fun track(shoppingCart: ShoppingCart, segments: List<SegmentWrapper>, travelType: TravelType) =
        CheckOutTrackerParam(
                itemId = getItemId(segments, travelType),
                itemName = FLIGHT,
                itemCategory = getFlightCategory(travelType),
                itemBrand = getCarrier(segments, travelType),
                paramCurrency = configuration.currentMarket.currency,
                paramValue = shoppingCart.totalPrice
        ).run {
            trackerController.trackCheckout(this)
        }

    private fun getCarrier(segments: List<SegmentWrapper>, travelType: TravelType): String =
        extractCarrierCodes(segments).let { carrierCodes ->
            when {
                carrierCodes.isEmpty() -> ""
                // A round trip on a single carrier repeats the code, so [AB] gives AB-AB. A
                // one-carrier trip of any other type gives just AB.
                travelType == TravelType.ROUND && carrierCodes.size == 1 -> "${carrierCodes.first()}$CARRIER_SEPARATOR${carrierCodes.first()}"
                else -> prepareCarrierCodesString(carrierCodes)
            }
        }

    /**
     * Joins codes in first-seen order, so [AB, CD] gives AB-CD.
     */
    private fun prepareCarrierCodesString(carrierCodes: List<String>) = carrierCodes.distinct().joinToString(separator = CARRIER_SEPARATOR)

    /**
     * Adds each carrier code once, in order of first appearance. No segments give an empty list,
     * and getCarrier then returns an empty brand.
     */
    private fun extractCarrierCodes(segments: List<SegmentWrapper>): MutableList<String> {
        val carrierCodes = mutableListOf<String>()
        segments.forEach { segment ->
            if (!carrierCodes.contains(segment.carrier.code)) carrierCodes.add(segment.carrier.code)
        }
        return carrierCodes
    }

    private fun getItemId(segments: List<SegmentWrapper>, travelType: TravelType) =
        when (travelType) {
            // Chains every segment's route, so AAA→BBB then CCC→DDD gives AAA-BBB-CCC-DDD.
            TravelType.MULTIDESTINATION ->
                segments.joinToString(separator = ITEM_ID_SEPARATOR) {
                    "${it.departureIata()}$ITEM_ID_SEPARATOR${it.arrivalIata()}"
                }
            else -> {
                // Only the first segment's route is used, so a round trip reports its outbound
                // leg. The segments must not be empty, because first() throws on an empty list.
                segments.first().run {
                    "${this.departureIata()}$ITEM_ID_SEPARATOR${this.arrivalIata()}"
                }
            }
        }

    /**
     * This when has no else branch, so it compiles only while these three branches cover every
     * TravelType.
     */
    private fun getFlightCategory(travelType: TravelType) =
        when (travelType) {
            TravelType.ROUND -> ROUND_CATEGORY
            TravelType.MULTIDESTINATION -> MULTIDEST_CATEGORY
            TravelType.SIMPLE -> ONE_WAY_CATEGORY
        }

    companion object {
        private const val ONE_WAY_CATEGORY = "One Way"
        private const val ROUND_CATEGORY = "Round Trip"
        private const val FLIGHT = "FLIGHT"
        private const val MULTIDEST_CATEGORY = "Combo"
        private const val ITEM_ID_SEPARATOR = "-"
        private const val CARRIER_SEPARATOR = "-"

        /**
         * Departure is the first section's origin city and arrival is the last section's
         * destination city, so stops in between are left out. An empty section list throws.
         */
        fun SegmentWrapper.departureIata() = sectionsObjects.first().locationFrom.cityIataCode

        fun SegmentWrapper.arrivalIata() = sectionsObjects.last().locationTo.cityIataCode
    }
}
