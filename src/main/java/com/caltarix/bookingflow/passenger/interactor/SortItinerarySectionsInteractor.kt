package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.entities.shoppingcart.response.Itinerary

/**
 * Puts the itinerary's segments in the order they are flown, so the first segment starts the trip
 * and the last one ends it.
 */
class SortItinerarySectionsInteractor {

    /**
     * Sorts the legend's segments in place by the departure of each segment's first section and
     * returns the same itinerary; a segment whose first section is unknown goes last.
     */
    fun sort(itinerary: Itinerary): Itinerary {
        val legend = itinerary.legend ?: return itinerary
        val sectionResults = legend.sectionResults ?: return itinerary
        val segmentResults = legend.segmentResults ?: return itinerary
        val departures = sectionResults.associate { it.id to it.section?.departureDate }
        segmentResults.sortBy { segmentResult ->
            segmentResult.segment?.sections?.firstOrNull()?.let { departures[it] } ?: Long.MAX_VALUE
        }
        return itinerary
    }
}
