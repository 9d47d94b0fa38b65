/*
 * Checks fare itinerary search results for at least one direct option; the check lives on the
 * companion object, so callers need no instance.
 */
package com.caltarix.bookingflow.filters

import com.caltarix.bookingflow.entity.dc.response.FareItinerary

class FiltersController {
    companion object {
        fun isThereDirectFlights(itineraryResults: List<FareItinerary>): Boolean {
            for (fareItinerary: FareItinerary in itineraryResults.asSequence()) {
                // Direct when every segment group offers a single-section segment
                fareItinerary.segmentGroups
                    .map { segmentGroup -> segmentGroup.segmentWrappers.any { it.segment.sections.size == 1 } }
                    .let { list ->
                        if (list.all { it }) {
                            // Stops at the first qualifying itinerary. One with no segment groups
                            // maps to an empty list, and all on it is true, so it also counts.
                            return true
                        }
                    }
            }
            // Reached for an empty result list or when no itinerary qualifies.
            return false
        }
    }
}
