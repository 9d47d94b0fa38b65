/*
 * Turns a booking into open-ticket incident groups keyed by status. invoke first flattens every
 * section of every itinerary segment into OpenTicketSection values and returns a NOT_FOUND Left
 * without querying the repository when there are none. Otherwise it fetches booking messages by
 * booking identifier and buyer mail, keeps only the incidents carried by cancellation messages,
 * and passes a copy of the sections together with those incidents to SectionsOrganizer. A
 * repository failure is passed through unchanged.
 */
package com.caltarix.incidents.openticket.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.incidents.core.domain.flexibleticket.IncidentGroup
import com.caltarix.incidents.core.domain.flexibleticket.OpenTicketSection

class GetFlexibleTicketsInteractor(
    private val bimRepository: EitherRepository<BIMRequestParams, List<BookingMessage>>
) :
    (Booking) -> Either<MslError, Map<OpenTicketStatus, List<IncidentGroup>>> {

    private val sectionsOrganizer = SectionsOrganizer()

    override fun invoke(
        booking: Booking
    ): Either<MslError, Map<OpenTicketStatus, List<IncidentGroup>>> {
        val sections = findSectionsFrom(booking)
        return if (sections.isEmpty()) {
            MslError.from(ErrorCode.NOT_FOUND).toLeft()
        } else {
            requestBimOpenTickets(booking, sections)
        }
    }

    /**
     * The index restarts for each segment, so it is a position within its segment: two segments
     * with two sections each give indexes 0, 1, 0, 1.
     */
    private fun findSectionsFrom(booking: Booking): List<OpenTicketSection> {
        return booking.itinerary.segments.map { segment ->
            segment.sections.mapIndexed { index, section ->
                val departureAirport = segment.to.airportIataCode ?: segment.to.cityIataCode
                OpenTicketSection(
                    index,
                    departureAirport,
                    segment.to.cityIataCode,
                    section
                )
            }
        }.flatten()
    }

    private fun requestBimOpenTickets(
        booking: Booking,
        sections: List<OpenTicketSection>
    ): Either<MslError, Map<OpenTicketStatus, List<IncidentGroup>>> {
        val params = BIMRequestParams(
            booking.identifier,
            booking.buyer.mail
        )

        // A Left from the repository is returned as it is.
        return when (val bookingMessages = bimRepository.obtain(params).data) {
            is Either.Left -> bookingMessages

            is Either.Right -> {
                // Incidents from all cancellations go into one list; if it is empty, the organizer
                // still returns all three statuses with empty lists.
                bookingMessages.value.filterIsInstance<BookingMessage.BookingCancellationMessage>()
                    .map { it.cancellations }
                    .flatten()
                    .map { it.incidents }
                    .flatten().let {
                        // The organizer removes sections from the list it receives, so it is given
                        // a fresh mutable copy and the sections list here is not changed.
                        Either.Right(sectionsOrganizer(sections.toMutableList(), it))
                    }
            }
        }
    }
}
