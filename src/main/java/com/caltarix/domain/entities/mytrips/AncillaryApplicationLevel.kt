/*
 * Marks whether an ancillary applies to one flight segment or the whole itinerary.
 */
package com.caltarix.domain.entities.mytrips

sealed class AncillaryApplicationLevel {
    data class SEGMENT(val segment: FlightSegment) : AncillaryApplicationLevel()
    data class ITINERARY(val itinerary: Itinerary) : AncillaryApplicationLevel()
}
