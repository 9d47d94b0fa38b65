/*
 * Builds one seat-widget model per section of the cached booking for the post-purchase flow. For
 * each section it takes the route and carrier from the booking. It labels the direction from the
 * itinerary trip type and the segment that holds the section. It also collects the assigned seats
 * of booking seats that depart from the same airport. It then attaches the section's selected
 * seats through getSeatsSection. The state is PURCHASED when seats were already bought, and
 * otherwise comes from getSectionSeatState over the selected seats and seat maps.
 */
package com.caltarix.seats.presentation.mapper

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.mytrips.FlightSegment
import com.caltarix.domain.entities.mytrips.TripType
import com.caltarix.domain.entities.mytrips.seats
import com.caltarix.domain.entities.mytrips.sections
import com.caltarix.seats.presentation.model.SeatsWidgetUiModel
import com.caltarix.seats.presentation.model.StateSeatSectionWidgetUiModel

class SeatWidgetUiModelMapperImplPostPurchase(
    val seatsBookingsRepository: BookingsRepository,
    val localizablesInteractor: GetLocalizablesInterface
    ):SeatWidgetMapperImpl() {

    override fun map(allSeats: List<Seat>, seatMaps: List<SeatMap>, bookingId: String?): List<SeatsWidgetUiModel> {
        val booking = seatsBookingsRepository.getCachedBooking(bookingId)
        // Selected seats are derived once from allSeats and reused for every section below.
        val selectedSeats = getSelectedSeats(allSeats)
        // seatsPurchased holds the assignedSeat of every booking seat whose departure airport code
        // equals this section's departure airport code.
        return booking.sections.map { section ->
            booking.sections.find { it.id == section.id }
                .let { bookingSection ->
                    SeatsWidgetUiModel(
                        sectionId = section.id,
                        departure = section.from.cityIataCode,
                        arrival = section.to.cityIataCode,
                        carrierCode = section.carrier.code,
                        sectionDirection = getSegmentDirection(
                            booking.itinerary.type,
                            booking.itinerary.segments.firstOrNull { it.sections.any { s -> s.id == section.id } }
                        ),
                        seatsPurchased = booking.seats
                            .filter { it.from.airportIataCode == bookingSection?.from?.airportIataCode }
                            .map { return@map it.assignedSeat }
                    ).apply {
                        // seats is assigned before state because the non-purchased branch of state
                        // reads it.
                        seats = getSeatsSection(section.id, selectedSeats)
                        // Any purchased seat makes the section PURCHASED without consulting the
                        // seat maps; e.g. one assigned seat leaving the section's airport yields
                        // PURCHASED.
                        state =
                            if (!seatsPurchased.isNullOrEmpty()) StateSeatSectionWidgetUiModel.PURCHASED else getSectionSeatState(
                                section.id, seats.orEmpty(), seatMaps

                            )
                    }
                }
        }
    }

    /**
     * segment is null when no itinerary segment lists this section id.
     */
    private fun getSegmentDirection(type: TripType, segment: FlightSegment?):String{
        return when (type){
            // For a return trip, a segment id of 0 is labelled outbound and every other id
            // inbound, including when the segment is null.
            TripType.RETURN -> if(segment?.id == 0) localizablesInteractor.getString("common_outbound")
            else localizablesInteractor.getString("common_inbound")
            // Legs are shown 1-based, so segment id 2 gives the "common_leg" text followed by 3.
            TripType.MULTIDESTINATION -> "${localizablesInteractor.getString("common_leg")} ${segment?.id?.plus(1)}"
            TripType.ONEWAY -> localizablesInteractor.getString("common_outbound")
        }
    }
}
