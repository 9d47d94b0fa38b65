/*
 * Pairs a flight search response with a filtered itinerary list that is held separately.
 */
package com.caltarix.bookingflow.results.entity

import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse

data class FlightSearchResults(
    var searchResponse: FlightSearchResponse,
    var itineraryResultsFiltered: List<FareItinerary>
) {

    /**
     * Returns the unfiltered itineraries from the response's results page. Because both properties
     * are var, this always reads the response currently assigned.
     */
    fun getItineraryResults(): List<FareItinerary> {
        return searchResponse.itineraryResultsPage.itineraryResults
    }
}
