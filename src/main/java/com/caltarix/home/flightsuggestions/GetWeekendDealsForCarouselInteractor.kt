/*
 * Produces the weekend deals for the carousel. It resolves the user's city from the location
 * repository, builds a request covering the next four weekends, fetches suggestions, and then
 * picks one deal per weekend so that no two deals share a destination. A failure at the location
 * step or the fetch step, or too few distinct destinations, gives an empty list. The class is
 * itself a no-argument function, so callers simply invoke it.
 */
package com.caltarix.home.flightsuggestions

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.flightsuggestions.DateRange
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionData
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.prime.onboarding.domain.interactors.MembershipInteractor
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository

class GetWeekendDealsForCarouselInteractor(
    private val flightSuggestionsRepository: FlightSuggestionsRepository,
    private val getNextWeekendDatesInteractor: GetNextWeekendDatesInteractor,
    private val locationRepository: EitherRepository<LocationRequestType, City>,
    private val dateHelper: DateHelperInterface,
    private val membershipInteractor: MembershipInteractor
) : () -> List<FlightSuggestionItem> {

    override fun invoke(): List<FlightSuggestionItem> {
        return locationRepository.obtain().data
            .run {
                // A location Left is returned unchanged, so the next block handles it the same way
                // as a fetch failure.
                when (this) {
                    is Either.Right -> flightSuggestionsRepository.get(buildRequest(value))
                    is Either.Left -> this
                }
            }
            .run {
                // Any Left, whether from location or from fetching, becomes an empty list, so
                // callers never see the error.
                when (this) {
                    is Either.Right -> filterDeals(value.flightSuggestionDataList)
                    is Either.Left -> emptyList()
                }
            }
    }

    private fun filterDeals(flightSuggestionDataList: List<FlightSuggestionData>): List<FlightSuggestionItem> {
        // This guard lets the do-while end. With at least four distinct destinations overall, each
        // pass adds at least one item until four are held.
        if (thereIsNotEnoughContentToShow(flightSuggestionDataList)) return emptyList()

        val flightSuggestionItems = mutableListOf<FlightSuggestionItem>()
        // Takes at most one item per weekend with a not yet chosen destination, repeating the pass until enough are collected
        do {
            // weekPosition restarts at 0 on each pass. For example, if weekend 1 only offers
            // destinations already picked, pass one yields three items, and pass two may add a
            // second weekend-0 item with weekPosition 0.
            var weekPosition = 0
            for (flightSuggestionData in flightSuggestionDataList) {
                // Stops mid-pass once four items are held, skipping the remaining weekends.
                if (flightSuggestionItems.size == DEFAULT_NUM_OF_WEEKENDS) {
                    break
                }
                for (item in flightSuggestionData.flightSuggestionItems) {
                    val hasItemWithSameDestinationAlreadyAdded = flightSuggestionItems.any { hasSameDestination(it, item) }
                    if (!hasItemWithSameDestinationAlreadyAdded) {
                        // Sets the position on the item instance taken from the response, not on a
                        // copy.
                        item.weekPosition = weekPosition
                        flightSuggestionItems.add(item)
                        // Only the first acceptable item per weekend is taken in each pass.
                        break
                    }
                }
                // Incremented even when the weekend added nothing, keeping the position equal to
                // the weekend's index in the list.
                weekPosition++
            }
        } while (flightSuggestionItems.size < DEFAULT_NUM_OF_WEEKENDS)

        return flightSuggestionItems
    }

    private fun hasSameDestination(item: FlightSuggestionItem, itemToCheck: FlightSuggestionItem) =
        item.departureSegment.destination.iataCode == itemToCheck.departureSegment.destination.iataCode

    /**
     * Counts distinct destination IATA codes across all weekends; fewer than four means the
     * selection loop could never fill the carousel.
     */
    private fun thereIsNotEnoughContentToShow(list: List<FlightSuggestionData>): Boolean {
        val allFlightSuggestions = mutableListOf<FlightSuggestionItem>()
        list.forEach { allFlightSuggestions.addAll(it.flightSuggestionItems) }
        val destinations = HashSet<String>()
        val allFlightSuggestionsWithoutDuplicates = allFlightSuggestions.filter {
            // HashSet.add returns false for a code already seen, so the filter keeps only the
            // first item per destination.
            destinations.add(it.departureSegment.destination.iataCode)
        }

        return allFlightSuggestionsWithoutDuplicates.size < DEFAULT_NUM_OF_WEEKENDS
    }

    private fun buildRequest(city: City): FlightSuggestionsRequest {
        val dateRange = mutableListOf<DateRange>()
        // Weekends are counted from the current system time, and each one becomes a DateRange
        // formatted by the date helper.
        getNextWeekendDatesInteractor.execute(dateHelper.getCurrentSystemMillis(), DEFAULT_NUM_OF_WEEKENDS)
            .forEach { dates ->
                val from = dateHelper.convertToYearMonthDayHourMinutesSeconds(dates.first)
                val to = dateHelper.convertToYearMonthDayHourMinutesSeconds(dates.second)
                dateRange.add(DateRange(from, to))
            }

        val isPrime = membershipInteractor.isMemberForCurrentMarket()
        // Arguments are positional, so their order must match the constructor: 1 passenger, delta
        // 0, maximum 3000 km before minimum 0 km.
        return FlightSuggestionsRequest(
            city.geoNodeId,
            DEFAULT_PASSENGERS,
            DEFAULT_DELTA,
            isPrime,
            MAX_DISTANCE_IN_KM,
            MIN_DISTANCE_IN_KM,
            dateRange
        )
    }

    companion object {
        /**
         * Sets both how many weekends are requested and how many deals are returned.
         */
        private const val DEFAULT_NUM_OF_WEEKENDS = 4
        const val DEFAULT_PASSENGERS = 1
        private const val MIN_DISTANCE_IN_KM = 0
        private const val DEFAULT_DELTA = 0
        private const val MAX_DISTANCE_IN_KM = 3000
    }
}
