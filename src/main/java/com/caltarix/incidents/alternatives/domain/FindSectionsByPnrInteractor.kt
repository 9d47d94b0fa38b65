/*
 * Looks up a stored booking by id and returns, as Right, one UI model for each flight section in
 * the itinerary whose pnr matches the given one. A failed lookup or a missing booking returns
 * Left. Each model carries the whole booking, its segment's destination codes and the section's
 * times, codes, duration and carrier.
 */
package com.caltarix.incidents.alternatives.domain

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.incidents.alternatives.presentation.RefundAlternativesFlightSectionUiModel

class FindSectionsByPnrInteractor(
    private val repository: BookingsRepository
) : (String, String) -> Either<MslError, List<RefundAlternativesFlightSectionUiModel>> {

    override fun invoke(bookingId: String, pnr: String): Either<MslError, List<RefundAlternativesFlightSectionUiModel>> {
        val result = repository.getStoredBooking(bookingId)
        val booking = result.get()
        // A failed result passes on its own error. A result that succeeded but held no booking has
        // no error, so NOT_FOUND is used.
        if (result.isFailure || booking == null) return (result.error ?: MslError.from(ErrorCode.NOT_FOUND)).toLeft()
        // Segments with no matching section add nothing, so a pnr found nowhere gives an empty
        // list as Right, not an error. A section endpoint without an airport IATA code falls back
        // to its country code.
        return booking.itinerary.segments.flatMapIndexed { index, segment ->
                    segment.sections.filter {
                        // This is an exact, case-sensitive string comparison.
                        pnr == it.pnr
                    }.map { section ->
                        with(segment) {
                            // segmentIndex is the zero-based index of the segment in the
                            // itinerary, so two matching sections of the second segment both get
                            // 1.
                            RefundAlternativesFlightSectionUiModel(
                                booking = booking,
                                segmentIndex = index,
                                segmentDestinationAirportCode = to.airportIataCode,
                                segmentDestinationCityCode = to.cityIataCode,
                                sectionArrivalCode = section.to.airportIataCode ?: section.to.countryCode,
                                sectionArrivalDate = section.scheduled.arrivalDate,
                                sectionDepartureCode = section.from.airportIataCode ?: section.from.countryCode,
                                sectionDepartureDate = section.scheduled.departureDate,
                                sectionFlightDuration = section.durationInMinutes,
                                sectionCarrierCode = section.carrier.code
                            )
                        }
                    }
                }.toRight()
    }

}
