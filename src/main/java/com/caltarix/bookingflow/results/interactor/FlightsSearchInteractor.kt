/*
 * Runs an itinerary search and, when the search qualifies, a flexible-dates lookup at the same
 * time through the executor, then combines them into FullResults. A failed search is returned
 * unchanged. A failed or skipped flex-dates request never blocks the results: it becomes an empty
 * FlexibleDates. Flex dates keep only the price type that matches the user's Prime status, are
 * ordered by date, and the searched date's entry is replaced with a price from the current
 * results.
 */
package com.caltarix.bookingflow.results.interactor

import com.caltarix.bookingflow.results.entity.FlexibleDateInfo
import com.caltarix.bookingflow.results.entity.FlexibleDates
import com.caltarix.bookingflow.results.entity.FullResults
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.toRight
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.search.CabinClass
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.msl.model.flight.ItinerarySortCriteria
import com.caltarix.msl.model.flight.request.ItinerarySearchRequest
import com.caltarix.msl.model.flight.response.SearchStatusResponse

class FlightsSearchInteractor(
    private val executor: Executor,
    private val searchesSource: SimpleSource<ItinerarySearchRequest, Either<MslError, SearchStatusResponse>>,
    private val flexDatesSource: SimpleSource<Search, Either<MslError, FlexibleDates>>,
    private val abController: ABTestController,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor
) {

    suspend fun execute(
        request: ItinerarySearchRequest,
        search: Search
    ): Either<MslError, FullResults> {
        // Both requests are started before either is awaited, so they run in parallel rather than
        // one after the other.
        val asyncSearchResult = executor.async { searchesSource.request(request) }
        // takeIf gives null when the search does not qualify, so no flex request is launched and
        // this stays null.
        val asyncFlexDatesResult =
            search.takeIf { shouldRequestFlexDates(search) }?.let {
                executor.async { flexDatesSource.request(it) }
            }
        val searchResult = asyncSearchResult.await()
        // A skipped request is treated as a successful empty FlexibleDates, so it still goes
        // through the same extraction as real data.
        val flexResult = asyncFlexDatesResult?.await() ?: FlexibleDates().toRight()
        // The flex result is only looked at when the search succeeded; a search error is passed
        // through as is.
        return when (searchResult) {
            is Either.Left -> searchResult
            is Either.Right -> {
                val searchResponse = searchResult.value
                // A flex-dates error is dropped in favour of an empty FlexibleDates, so the search
                // results are still delivered.
                val flexDates =
                    when (flexResult) {
                        is Either.Left -> FlexibleDates()
                        is Either.Right -> flexResult.value.extractFlexDatesForType(search, searchResponse)
                    }
                FullResults(searchResponse, flexDates).toRight()
            }
        }
    }

    /**
     * All six conditions must hold: the A/B flag is on, the trip is SIMPLE, the cabin is TOURIST,
     * direct flights are not required, the user is not a resident and no prefilters are set.
     */
    private fun shouldRequestFlexDates(search: Search): Boolean =
        abController.isFlexibleDatesEnabled &&
            search.travelType == TravelType.SIMPLE &&
            search.cabinClass == CabinClass.TOURIST &&
            !search.wantDirectFlights() &&
            !search.isResident &&
            search.prefilters.isEmpty()

    /**
     * Keeps searchDate, attaches the current search, and keeps only entries whose type equals the
     * active sort criteria.
     */
    private fun FlexibleDates.extractFlexDatesForType(search: Search, searchResponse: SearchStatusResponse): FlexibleDates {
        val itinerarySortCriteria = getItinerarySortCriteria()
        return FlexibleDates(
            searchDate,
            search,
            dates
                .filter { it.type == itinerarySortCriteria }
                .sortedBy { it.date }
                .let { flexDatesFiltered ->
                    if (searchResponse.itineraryResultsPage?.itineraryResults?.isNotEmpty() == true) {
                        // Runs only when the results page has at least one itinerary, because the
                        // replacement reads the first itinerary's price.
                        searchResponse.obtainDatesWithCurrentMinPriceFilled(searchDate, flexDatesFiltered)
                    } else {
                        flexDatesFiltered
                    }
                }
        )
    }

    // Replaces the searched date's entry with the cheapest price of the current results.
    private fun SearchStatusResponse.obtainDatesWithCurrentMinPriceFilled(searchDate: String?, flexDatesFiltered: List<FlexibleDateInfo>): List<FlexibleDateInfo> {
        val currentPricesWithFlexDate = mutableListOf<FlexibleDateInfo>()
        // Drops any existing entry for the searched date so it appears only once, e.g. dates 10,
        // 11, 12 with searchDate 11 leave 10 and 12, then 11 is added back.
        currentPricesWithFlexDate.addAll(flexDatesFiltered.filter { it.date != searchDate })
        // The new entry takes the first itinerary's sortPrice and the response currency, with the
        // same criteria used for filtering.
        currentPricesWithFlexDate.add(
            FlexibleDateInfo(
                searchDate.orEmpty(),
                getItinerarySortCriteria(),
                itineraryResultsPage.itineraryResults.first().price.sortPrice.toFloat(),
                currency
            )
        )
        return currentPricesWithFlexDate.sortedBy { it.date }
    }

    /**
     * Prime members get the membership price criteria, everyone else the plain purchasable price;
     * the status is read on each call.
     */
    private fun getItinerarySortCriteria() = if (getPrimeMembershipStatusInteractor().isPrime) {
        ItinerarySortCriteria.MINIMUM_PURCHASABLE_MEMBERSHIP_PRICE
    } else {
        ItinerarySortCriteria.MINIMUM_PURCHASABLE_PRICE
    }
}
