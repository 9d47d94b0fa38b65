/*
 * Formats one itinerary segment as its departure and destination IATA codes joined by a hyphen,
 * for example MAD-BCN.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.msl.model.flight.request.ItinerarySegmentRequest

internal object SearchWaitingResultsPresenterTrackSearchRequestItineraryCodeClosure : (ItinerarySegmentRequest) -> CharSequence {
    override fun invoke(segment: ItinerarySegmentRequest): CharSequence =
        "${segment.departure.iataCode}-${segment.destination.iataCode}"
}
