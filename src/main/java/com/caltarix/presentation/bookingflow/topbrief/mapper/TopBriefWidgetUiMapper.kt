/*
 * Builds the trip summary model shown at the top of the booking funnel from the current search
 * plus a price. Both public mappers fill the same search-derived fields: passenger count and icon,
 * first and last dates, city and IATA route lists, and the direction icon. They differ only in the
 * price part. mapWithPricing computes a total from a pricing breakdown and step and always uses
 * the full-price footer, while mapWithTotalPrice formats a given total and picks a prime or
 * full-price footer. In both, the subscription price is hidden and set to "0.0".
 */
package com.caltarix.presentation.bookingflow.topbrief.mapper

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.FunnelBarsPriceUiModel
import com.caltarix.presentation.bookingflow.PrimeFunnelResourcesProvider
import com.caltarix.presentation.bookingflow.topbrief.interactor.TripSummaryGetSearchInteractor
import com.caltarix.presentation.bookingflow.topbrief.model.SegmentPair
import com.caltarix.presentation.bookingflow.topbrief.model.TopBriefWidgetUiModel
import java.math.BigDecimal

class TopBriefWidgetUiMapper(
    private val resourcesController: ResourcesController,
    private val primeFunnelResourcesProvider: PrimeFunnelResourcesProvider,
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val dateHelper: DateHelperInterface,
    private val market: Market,
    private val totalPriceCalculatorInteractor: TotalPriceCalculatorInteractor,
    private val getSearchInteractor: TripSummaryGetSearchInteractor
) {

    /**
     * A null breakdown is not an error here: the price shows as a localized zero.
     */
    fun mapWithPricing(dateFormat: String, pricingBreakdown: PricingBreakdown?, step: Step): TopBriefWidgetUiModel {
        val search = getSearchInteractor.getSearch()
        val paxNumber = search.passengers.paxNumber
        val priceFooterText = getPriceFooterText()
        val priceFooterColor = getPriceFooterColor()
        val totalPrice = getLocalizedPrice(pricingBreakdown, step)
        val payPerUseModel = FunnelBarsPriceUiModel(
            price = totalPrice,
            subscriptionVisibility = resourcesController.getVisibility(false),
            subscriptionPrice = "0.0",
            priceFooterText = priceFooterText,
            priceFooterColor = priceFooterColor
        )
        return TopBriefWidgetUiModel(
            numPassengersText = paxNumber.toString(),
            passengersIcon = getPassengersIcon(paxNumber),
            firstSegmentDate = getFirstSegmentDate(search, dateFormat),
            lastSegmentDate = getLastSegmentDate(search, dateFormat),
            segmentPairList = getSegmentPairList(search, false),
            segmentPairIataList = getSegmentPairList(search, true),
            tripDirectionIcon = getTripDirectionIcon(search),
            priceUiModel = payPerUseModel
        )
    }

    /**
     * Callers must pass non-null totalPrice and isPrimePrice, since both are unwrapped with !! and
     * a null throws NullPointerException.
     */
    fun mapWithTotalPrice(
        dateFormat: String,
        totalPrice: BigDecimal?,
        isPrimePrice: Boolean?
    ): TopBriefWidgetUiModel {
        val search = getSearchInteractor.getSearch()
        val paxNumber = search.passengers.paxNumber
        val priceFooterText = getPriceFooterText(isPrimePrice!!)
        val priceFooterColor = getPriceFooterColor(isPrimePrice)
        // The total is converted to Double before locale formatting, the same input type the
        // breakdown path passes.
        val localizedPrice = market.localeEntity.getLocalizedCurrencyValue(totalPrice!!.toDouble())
        val payPerUseModel = FunnelBarsPriceUiModel(
            price = localizedPrice,
            subscriptionVisibility = resourcesController.getVisibility(false),
            subscriptionPrice = "0.0",
            priceFooterText = priceFooterText,
            priceFooterColor = priceFooterColor
        )
        return TopBriefWidgetUiModel(
            numPassengersText = paxNumber.toString(),
            passengersIcon = getPassengersIcon(paxNumber),
            firstSegmentDate = getFirstSegmentDate(search, dateFormat),
            lastSegmentDate = getLastSegmentDate(search, dateFormat),
            segmentPairList = getSegmentPairList(search, false),
            segmentPairIataList = getSegmentPairList(search, true),
            tripDirectionIcon = getTripDirectionIcon(search),
            priceUiModel = payPerUseModel
        )
    }

    /**
     * Exactly one passenger gets the single icon; any other count, zero included, gets the
     * multi-passenger icon.
     */
    private fun getPassengersIcon(paxNumber: Int): Int {
        return if (paxNumber == 1) {
            resourcesController.getSinglePaxTopBriefIcon()
        } else {
            resourcesController.getMultiPaxTopBriefIcon()
        }
    }

    /**
     * Only ROUND gets the round-trip arrow; one-way and multi-destination trips share the simple
     * arrow.
     */
    private fun getTripDirectionIcon(search: Search): Int {
        return if (search.travelType == TravelType.ROUND) {
            resourcesController.getRoundTripTopBriefArrowIcon()
        } else {
            resourcesController.getSimpleTripTopBriefArrowIcon()
        }
    }

    /**
     * Prime prices show the discount-applied text; non-prime prices show the same header as the
     * no-argument overload.
     */
    private fun getPriceFooterText(isPrime: Boolean) = if (isPrime) {
        getLocalizablesInteractor.getString("prime_pricingbreakdown_prime_discount_applied")
    } else {
        getLocalizablesInteractor.getString("fullprice_summary_header_new")
    }

    private fun getPriceFooterText(): String = getLocalizablesInteractor.getString("fullprice_summary_header_new")

    /**
     * Colour pairs with the footer text: a prime price takes the membership perks colour, anything
     * else the full-transparency colour.
     */
    private fun getPriceFooterColor(isPrime: Boolean) = if (isPrime) {
        primeFunnelResourcesProvider.getMembershipPerksAppliedTextColor()
    } else {
        resourcesController.getFullTransparencyTextColor()
    }

    private fun getPriceFooterColor() = resourcesController.getFullTransparencyTextColor()

    /**
     * first() throws NoSuchElementException on an empty list, so the search must hold at least one
     * segment; the date is formatted in GMT.
     */
    private fun getFirstSegmentDate(search: Search, dateFormat: String): String =
        dateHelper.millisecondsToDateGMT(search.segments.first().outboundDate.time, dateFormat)

    /**
     * A one-segment search yields an empty string; for a two-segment round trip this is the second
     * segment's outbound date.
     */
    private fun getLastSegmentDate(search: Search, dateFormat: String): String =
        if (search.segments.size > 1) {
            dateHelper.millisecondsToDateGMT(search.segments.last().outboundDate.time, dateFormat)
        } else {
            ""
        }

    /**
     * Stops after the first segment unless the trip is multi-destination, e.g. a two-segment round
     * trip yields one pair while a three-segment multi-destination trip yields three.
     */
    private fun getSegmentPairList(search: Search, useIata: Boolean): List<SegmentPair> {
        val list = mutableListOf<SegmentPair>()
        for (segment in search.segments) {
            list.add(if (useIata) segment.getSegmentPairIata() else segment.getSegmentPair())
            // Only multi-destination trips list every segment
            if (search.travelType != TravelType.MULTIDESTINATION) {
                break
            }
        }
        return list
    }

    /**
     * City names feed segmentPairList, while the IATA variant below feeds segmentPairIataList.
     */
    private fun Segment.getSegmentPair(): SegmentPair = SegmentPair(
        origin.cityName,
        destination.cityName
    )

    private fun Segment.getSegmentPairIata(): SegmentPair = SegmentPair(
        origin.iataCode,
        destination.iataCode
    )

    /**
     * The total comes from the calculator using both the breakdown and the current step, then is
     * formatted in the market's locale currency.
     */
    private fun getLocalizedPrice(pricingBreakdown: PricingBreakdown?, step: Step): String = if (pricingBreakdown != null) {
        val price = totalPriceCalculatorInteractor.getTotalPrice(pricingBreakdown, step)
        market.localeEntity.getLocalizedCurrencyValue(price)
    } else {
        market.localeEntity.getLocalizedCurrencyValue(0.0)
    }
}
