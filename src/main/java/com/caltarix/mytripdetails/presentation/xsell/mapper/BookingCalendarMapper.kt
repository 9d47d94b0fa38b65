/*
 * Flattens a trip booking into the calendar model: the buyer's mail, the booking identifier, and
 * each itinerary segment as a list of its flight sections. map calls mapSegment, which calls
 * mapSection for each segment, so segment and section order and nesting are kept. Empty lists map
 * to empty lists.
 */
package com.caltarix.mytripdetails.presentation.xsell.mapper

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.FlightSection
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.mytrips.BookingCalendarModel
import com.caltarix.domain.mytrips.SectionCalendarModel
import com.caltarix.domain.mytrips.SegmentCalendarModel

class BookingCalendarMapper {

    fun map(booking: Booking) : BookingCalendarModel {
        return BookingCalendarModel(
            booking.buyer.mail,
            booking.identifier,
            mapSegment(booking.itinerary.segments)
        )
    }

    fun mapSegment(segments: List<FlightSegment>): List<SegmentCalendarModel> {
        return segments.map { segment ->
            SegmentCalendarModel(mapSection(segment.sections))
        }
    }

    fun mapSection(sections: List<FlightSection>): List<SectionCalendarModel> {
        // Each section keeps the carrier code, flight number, and both airports' IATA codes and
        // time zones, but only the origin's airport name. The scheduled dates are passed as their
        // time values.
        return sections.map { section ->
            SectionCalendarModel(section.carrier.code,
                section.flightNumber,
                section.from.airportIataCode,
                section.from.timezone,
                section.from.airportName,
                section.to.airportIataCode,
                section.to.timezone,
                section.scheduled.departureDate.time,
                section.scheduled.arrivalDate.time
            )
        }
    }
}
