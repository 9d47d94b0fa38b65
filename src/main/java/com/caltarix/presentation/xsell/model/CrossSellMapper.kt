/*
 * Flattens a booking into a CrossSellUiModel. map reads its codes and dates from the first and
 * last itinerary segments, and two private helpers count travellers by type.
 */
package com.caltarix.presentation.xsell.model

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.mytrips.Traveller
import com.caltarix.domain.entities.mytrips.TravellerType

class CrossSellMapper {

    /**
     * first() and last() throw on an empty segment or section list, so each must hold at least one
     * item. A null airport code becomes an empty string. With a single segment, arrivalDate equals
     * arrivalDateLastLeg.
     */
    fun map(booking: Booking, hotelsUrl: String?): CrossSellUiModel = CrossSellUiModel(
        arrivalCityCode = booking.itinerary.segments.first().to.cityIataCode,
        arrivalAirportCode = booking.itinerary.segments.first().to.airportIataCode.orEmpty(),
        arrivalDate = booking.itinerary.segments.first().sections.last().scheduled.arrivalDate.time,
        arrivalDateLastLeg = booking.itinerary.segments.last().sections.last().scheduled.arrivalDate.time,
        departureDate = booking.itinerary.segments.last().sections.first().scheduled.departureDate.time,
        numberOfKids = booking.travellers.getCountKids(),
        numberOfAdults = booking.travellers.getCountAdults(),
        countTravellers = booking.travellers.size,
        tripType = booking.itinerary.type.name,
        hotelsUrl = hotelsUrl
    )

    /**
     * The counts match the exact type. For example, 2 ADULT and 1 CHILD out of 4 travellers give
     * kids 1, adults 2 and countTravellers 4.
     */
    private fun List<Traveller>.getCountKids() = count { traveller ->
        traveller.type == TravellerType.CHILD }
    private fun List<Traveller>.getCountAdults() = count { traveller ->
        traveller.type == TravellerType.ADULT }
}
