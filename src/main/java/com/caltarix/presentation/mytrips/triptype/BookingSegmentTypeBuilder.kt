/*
 * Picks how a booking segment is labelled. Multi-destination bookings get a type that depends on
 * the segment position. Return bookings are inbound only when the first segment's arrival matches
 * neither the given airport nor city code. Everything else is outbound.
 */
package com.caltarix.presentation.mytrips.triptype

import com.caltarix.builder.BookingSegmentTypeBuilderCaltarix
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presenter.model.BookingSegmentType

class BookingSegmentTypeBuilder(
    private val getLocalizablesInteractor: GetLocalizablesInteractor,
    private val locale: String
) : BookingSegmentTypeBuilderCaltarix {

    override fun build(
        booking: Booking,
        position: Int,
        airportIataCode: String?,
        cityDestinationCode: String
    ): BookingSegmentType {
        return when {
            booking.itinerary.type == TripType.MULTIDESTINATION -> {
                MultitripSegmentType(getLocalizablesInteractor, locale, position)
            }
            // For example, if the first segment arrives at MAD airport in MAD city and the inputs
            // are BCN and BCN, both checks hold, so the segment is inbound. If either code
            // matches, the segment is outbound.
            booking.itinerary.type == TripType.RETURN &&
                booking.itinerary.segments[0].to.airportIataCode != airportIataCode &&
                booking.itinerary.segments[0].to.cityIataCode != cityDestinationCode -> {
                InboundSegmentType(getLocalizablesInteractor)
            }
            else -> {
                OutboundSegmentType(getLocalizablesInteractor)
            }
        }
    }
}
