/*
 * Reads the search once and derives card data from its segments and passengers.
 */
package com.example.trip_summary_card.presentation.interactors

import com.caltarix.bookingflow.data.SearchRepository

class TripSummaryCardTravelInfoInteractor(
    private val searchRepository: SearchRepository
) {

    val search = searchRepository.obtain()

    fun getDepartureLocations() = ArrayList<String>().apply {
        search.segments.map { add(it.origin.cityName) }
    }

    fun getDeparturetTimes() = ArrayList<Long>().apply {
        search.segments.map { add(it.outboundDate.time) }
    }

    /**
     * True when the first origin and last destination share a city name; an empty segment list
     * makes first() throw.
     */
    fun isPaxReturning() = search.segments.first().origin.cityName == search.segments.last().destination.cityName

    fun getNumberPassengers() = search.passengers.paxNumber
}
