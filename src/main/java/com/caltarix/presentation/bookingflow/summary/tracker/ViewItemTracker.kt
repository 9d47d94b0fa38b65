/*
 * Builds a view-item analytics event and hands it to TrackerController. track queues work on the
 * executor that reads the current Search and builds one product map from it. The item id comes
 * from segment airports, the category from the travel type and the brand from the itinerary's
 * carriers. That map is wrapped with the currency and a rounded price in a ViewItemTransaction.
 * Both repositories are read inside the queued block, so the event reflects their state when the
 * block runs.
 */
package com.caltarix.presentation.bookingflow.summary.tracker

import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.tracking.ViewItemTransaction
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import java.math.BigDecimal
import java.math.RoundingMode

class ViewItemTracker(
    private val searchRepository: SearchRepository,
    private val trackerController: TrackerController,
    private val itineraryRepository: ItineraryRepository,
    private val executor: Executor
) {

    /**
     * Neither argument is checked here; both pass unchanged into the transaction.
     */
    fun track(totalPrice: BigDecimal, currency: String) {
        executor.enqueueAndExecute {
            val search: Search = searchRepository.obtain()
            val flightProduct = buildFlightProduct(search)
            val searchProducts = listOf<Map<String, Any>>(flightProduct)
            val transaction = buildTransaction(currency, totalPrice, searchProducts)
            trackerController.trackViewItemEvent(transaction)
        }
    }

    private fun buildFlightProduct(search: Search): Map<String, String> {
        return mutableMapOf(
            ITEM_ID to getItemId(search),
            ITEM_NAME to "FLIGHT",
            ITEM_CATEGORY to getFlightCategory(search),
            ITEM_BRAND to getCarriers(search.travelType)
        )
    }

    /**
     * A null itinerary, legend or carrier list gives the empty string. So does an empty list. For
     * codes AB and CD, the result is "AB-CD".
     */
    private fun getCarriers(travelType: TravelType): String {
        return itineraryRepository.obtain()?.legend?.carriers?.let {
            // return@let leaves only the lambda, so an empty list ends as EMPTY_CARRIERS, like the
            // null case.
            if (it.isEmpty()) return@let EMPTY_CARRIERS
            when (travelType) {
                // A round trip with a single carrier repeats its code for both directions
                TravelType.ROUND -> if (it.size == 1) "${it.first().code}$SEPARATOR${it.first().code}" else it.joinToString(
                    SEPARATOR
                ) { carrier -> carrier.code }
                else -> it.joinToString(SEPARATOR) { carrier -> carrier.code }
            }
        } ?: EMPTY_CARRIERS
    }

    /**
     * For a multidestination trip with MAD→BCN and BCN→LIS, the id is "MAD-BCN-BCN-LIS". Other
     * types use only the first segment, so a round trip gives "MAD-BCN". first() throws if
     * segments is empty.
     */
    private fun getItemId(search: Search): String {
        return when (search.travelType) {
            TravelType.MULTIDESTINATION -> search.segments
                .joinToString(SEPARATOR) { segment -> "${segment.origin.iataCode}$SEPARATOR${segment.destination.iataCode}" }
            else -> search.segments.first().let { segment ->
                "${segment.origin.iataCode}$SEPARATOR${segment.destination.iataCode}"
            }
        }
    }

    /**
     * Any travel type not listed falls back to "Round Trip".
     */
    private fun getFlightCategory(search: Search): String {
        return when (search.travelType) {
            TravelType.ROUND -> "Round Trip"
            TravelType.SIMPLE -> "One Way"
            TravelType.MULTIDESTINATION -> "Combo"
            else -> "Round Trip"
        }
    }

    private fun buildTransaction(
        currency: String,
        totalPrice: BigDecimal,
        searchProducts: List<Map<String, Any>>
    ): ViewItemTransaction {
        return ViewItemTransaction(
            currency,
            totalPrice.setScale(2, RoundingMode.UP).toDouble(),
            searchProducts
        )
    }

    companion object {
        const val ITEM_ID = "item_id"
        const val ITEM_NAME = "item_name"
        const val ITEM_CATEGORY = "item_category"
        const val ITEM_BRAND = "item_brand"
        /**
         * The same dash joins airport codes in ids and carrier codes in brands.
         */
        const val SEPARATOR = "-"
        private const val EMPTY_CARRIERS = ""
    }
}
