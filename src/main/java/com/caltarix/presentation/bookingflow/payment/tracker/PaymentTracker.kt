/*
 * Sends two analytics signals from the payment step. The first is an add-payment-info transaction
 * built from the stored search, the stored itinerary's carriers and any applied promo codes. The
 * second is a baggage-continue event whose label comes from the shared key helpers. The
 * transaction path reads both repositories inside the executor task. It turns every item field
 * into a string and the price into a two-decimal amount before handing the result to the tracker
 * controller. No state is kept between calls apart from the injected collaborators.
 */
package com.caltarix.presentation.bookingflow.payment.tracker

import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.tracking.AddPaymentInfoTransaction
import com.caltarix.domain.repositories.legacy.repositories.SearchRepository
import java.math.BigDecimal
import java.math.RoundingMode

class PaymentTracker constructor(
    private val searchRepository: SearchRepository,
    private val trackerController: TrackerController,
    private val itineraryRepository: ItineraryRepository,
    private val executor: Executor
) {

    /**
     * The repository reads and the build both run inside the task given to the executor. The
     * single flight item is wrapped in a one-element list for the transaction.
     */
    fun track(totalPrice: BigDecimal, currency: String, promoCodes: List<PromoCode>?) {
        executor.enqueueAndExecute({
            val search = searchRepository.obtain()
            val items = buildFlightProduct(search)
            val codes = buildPromoCodes(promoCodes)
            val transaction = buildTransaction(currency, totalPrice, codes, listOf(items))
            trackerController.trackAddPaymentInfo(transaction)
        })
    }

    /**
     * Sends the event under category flights_pay_page with the shared pax_baggage action, and
     * reuses that category as the label's page. For example, bags 2, pax 1, prime true and "20%"
     * give continue_bags:2_pax:1_prime:y_maxdsc:20_pag:flights_pay_page.
     */
    fun track(noOfBags: String, noOfPax: String, isPrime: Boolean, maxDsc: String) {
        // Percent signs must be removed here because onClickPaxBaggageContinueLabel inserts maxDsc
        // unchanged.
        val noPercentageStr = maxDsc.noPercentage();
        trackerController.trackAnalyticsEvent(
            "flights_pay_page",
            ACTION,
            onClickPaxBaggageContinueLabel(noOfBags, noOfPax, isPrime, noPercentageStr, "flights_pay_page")
        )
    }

    private fun buildFlightProduct(search: Search): Map<String, String> {
        return mapOf(
            ITEM_ID to getItemId(search),
            ITEM_NAME to "FLIGHT",
            ITEM_CATEGORY to getFlightCategory(search.travelType),
            ITEM_BRAND to getCarriers(search.travelType)
        )
    }

    /**
     * Builds the ID from hyphen-joined IATA codes. Searches that are not multidestination use only
     * the first segment, so first() throws if segments is empty.
     */
    private fun getItemId(search: Search): String {
        return when (search.travelType) {
            // Each leg becomes ORIGIN-DEST and the legs are joined with the same hyphen, so AAA to
            // BBB then BBB to CCC gives AAA-BBB-BBB-CCC.
            TravelType.MULTIDESTINATION -> search.segments.joinToString(separator = ITEM_ID_SEPARATOR) { it.origin.iataCode + ITEM_ID_SEPARATOR + it.destination.iataCode }
            else -> search.segments.first().origin.iataCode + ITEM_ID_SEPARATOR + search.segments.first().destination.iataCode
        }
    }

    /**
     * Any travel type other than multidestination or round falls through to One Way.
     */
    private fun getFlightCategory(type: TravelType): String {
        return when (type) {
            TravelType.MULTIDESTINATION -> "Combo"
            TravelType.ROUND -> "Round Trip"
            else -> "One Way"
        }
    }

    /**
     * A null itinerary, legend or carrier list, or an empty list, yields an empty brand. Otherwise
     * the carrier codes are hyphen-joined, so AA and BB give AA-BB.
     */
    private fun getCarriers(type: TravelType): String {
        val carriers = itineraryRepository.obtain()?.legend?.carriers

        if (carriers.isNullOrEmpty()) {
            return EMPTY_CARRIERS
        }

        return when (type) {
            // A round trip with a single carrier reports it for both legs
            TravelType.ROUND ->
                if (carriers.size == 1) {
                    carriers.first().code + CARRIER_SEPARATOR + carriers.first().code
                } else {
                    carriers.joinToString(separator = CARRIER_SEPARATOR) { it.code }
                }
            else -> carriers.joinToString(separator = CARRIER_SEPARATOR) { it.code }
        }
    }

    /**
     * Null or empty input maps to the placeholder 0. Several codes are hyphen-joined, so X and Y
     * give X-Y.
     */
    private fun buildPromoCodes(promoCode: List<PromoCode>?): String {
        return if (promoCode.isNullOrEmpty()) EMPTY_COUPON else promoCode.joinToString(separator = PROMO_CODES_SEPARATOR) { it.code }
    }

    private fun buildTransaction(
        currency: String,
        totalPrice: BigDecimal,
        promoCodes: String,
        list: List<Map<String, Any>>
    ): AddPaymentInfoTransaction {
        return AddPaymentInfoTransaction(
            currency,
            totalPrice.setScale(2, RoundingMode.UP).toDouble(),
            promoCodes,
            list
        )
    }

    companion object {
        /**
         * Sent as the coupon value when no promo code applies.
         */
        private const val EMPTY_COUPON = "0"
        private const val EMPTY_CARRIERS = ""
        private const val ITEM_ID = "item_id"
        private const val ITEM_NAME = "item_name"
        private const val ITEM_CATEGORY = "item_category"
        private const val ITEM_BRAND = "item_brand"
        private const val ITEM_ID_SEPARATOR = "-"
        private const val PROMO_CODES_SEPARATOR = "-"
        private const val CARRIER_SEPARATOR = "-"
    }

}
