/*
 * Builds a SearchTrackModel from a Search and an optional flight search response by copying travel
 * type, passenger counts, cabin class and the direct-flight preference, then adding one tracked
 * leg per complete segment and a second leg for round segments. When the response is null, the
 * airport codes are kept as they are.
 */
package com.caltarix.presentation.bookingflow.search.tracker

import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse
import com.caltarix.domain.entities.Location
import com.caltarix.domain.entities.search.RoundSegment
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment

class SearchTrackerHelperMapper {

    /**
     * The travel type is passed by ordinal, so reordering its enum changes the tracked value. A
     * null response, or any null along the legend path, gives fillSegments null locations.
     */
    fun from(search: Search, response: FlightSearchResponse?) = SearchTrackModel().apply {
        setFlightType(search.travelType.ordinal)
        adults = search.passengers.adults
        kids = search.passengers.children
        infants = search.passengers.babies
        cabinClass = search.cabinClass
        setWantsDirectFlights(search.wantDirectFlights())
        fillSegments(this, search.segments, response?.itineraryResultsPage?.legend?.locations)
    }

    private fun fillSegments(searchTrackModel: SearchTrackModel, segments: List<Segment>, locations: List<Location>?) {
        // Segments that lack an origin or a destination are skipped completely.
        segments.filter { it.origin != null && it.destination != null }.forEach {
            // Prefer the city code from the response legend, falling back to the airport code
            val origin: String = locations?.firstOrNull { i -> i.iataCode == it.origin.iataCode }?.cityIataCode ?: it.origin.iataCode
            val destination: String = locations?.firstOrNull { i -> i.iataCode == it.destination.iataCode }?.cityIataCode ?: it.destination.iataCode

            searchTrackModel.addSegment(origin, destination, it.outboundDate.time, it.origin.countryCode, it.destination.countryCode)
            // A round segment also adds the reverse leg, dated with the return date. For example,
            // A→B with a return produces A→B and then B→A.
            if (it is RoundSegment) {
                searchTrackModel.addSegment(destination, origin, it.returnDate.time, it.destination.countryCode, it.origin.countryCode)
            }
        }
    }
}
