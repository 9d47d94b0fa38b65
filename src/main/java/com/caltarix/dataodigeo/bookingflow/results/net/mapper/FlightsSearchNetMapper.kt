package com.caltarix.dataodigeo.bookingflow.results.net.mapper

import com.caltarix.msl.model.flight.request.ItinerarySearchRequest
import com.caltarix.msl.model.flight.request.SearchRequest

/**
 * Wraps the itinerary criteria in the search call; the buy path moves from the itinerary to the
 * top level of the request.
 */
class FlightsSearchNetMapper {

    fun parse(itinerarySearchRequest: ItinerarySearchRequest?): SearchRequest =
        SearchRequest().apply {
            this.itinerarySearchRequest = itinerarySearchRequest
            itinerarySearchRequest?.buyPath?.let { buypath = it }
        }
}
