/*
 * Builds a grouped view of a booking's open-ticket incidents. Each itinerary section becomes an
 * OpenTicketSection. If there are any, the booking's important messages are fetched and narrowed
 * to open-ticket cancellation messages, and their incidents are flattened. Sections and incidents
 * then go to SectionsOrganizer, and the groups it returns are wrapped with a fixed status list. A
 * booking with no sections, or with no matching messages, yields a NOT_FOUND error instead.
 */
package com.caltarix.incidents.domain

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.incidents.BookingImportantMessagesRepository
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.incidents.BookingMessageStatus
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.incidents.core.domain.flexibleticket.GroupedIncident
import com.caltarix.incidents.core.domain.flexibleticket.IncidentsInformation
import com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus
import com.caltarix.incidents.core.domain.flexibleticket.OpenTicketSection
import com.caltarix.incidents.openticket.domain.SectionsOrganizer

class GetIncidentsInteractor(
    private val incidentsRepository: EitherRepository<String, IncidentsInformation>,
    private val bimRepository: BookingImportantMessagesRepository
) : (Booking, Boolean) -> Either<MslError, GroupedIncident> {

    private val sectionsOrganizer = SectionsOrganizer()
    /**
     * This fixed ordering is passed unchanged into every successful GroupedIncident, whatever the
     * booking holds; OPENTICKET_WAITING comes first.
     */
    private val mostRelevantStatuses = listOf(
        MostRelevantStatus.OPENTICKET_WAITING,
        MostRelevantStatus.OPENTICKET_REJECTED,
        MostRelevantStatus.ALL_OPENTICKET_ACCEPTED,
        MostRelevantStatus.UNKNOWN,
        MostRelevantStatus.REDEMPTION_IN_PROGRESS,
        MostRelevantStatus.REFUND_PROCESSING,
        MostRelevantStatus.REFUND_AIRLINE_PENDING,
        MostRelevantStatus.REFUND_AIRLINE_APPROVED,
        MostRelevantStatus.REFUND_FINALIZING,
        MostRelevantStatus.REFUND_AUTO_PROCESSING,
        MostRelevantStatus.REFUND_AUTO_MERCHANT,
        MostRelevantStatus.REFUND_AUTO_NO_MERCHANT,
        MostRelevantStatus.REFUND_AUTO_MIX,
        MostRelevantStatus.REFUND_WAITING_CONSENT,
        MostRelevantStatus.CONTACT_AIRLINE,
        MostRelevantStatus.TOUCHLESS,
        MostRelevantStatus.RESOLVED,
        MostRelevantStatus.RESOLVED_BY_CUSTOMER
    )

    override fun invoke(booking: Booking, useCache: Boolean): Either<MslError, GroupedIncident> {
        val openTicketSections = findOpenTicketsFrom(booking)
        return if (openTicketSections.isNotEmpty()) {
            val bim = bimRepository.getBookingImportantMessages(booking.identifier, booking.buyer.mail)
            // Only cancellation messages in OPEN_TICKET_PENDING or OPEN_TICKET_ACCEPTED status
            // count; every other message type or status is dropped.
            val openTicketMessages = bim.filterIsInstance<BookingMessage.BookingCancellationMessage>().filter {
                it.status == BookingMessageStatus.OPEN_TICKET_PENDING ||
                    it.status == BookingMessageStatus.OPEN_TICKET_ACCEPTED
            }
            // Both failure paths return the same NOT_FOUND error, so a caller cannot tell missing
            // sections from missing messages.
            if (openTicketMessages.isEmpty()) MslError.from(ErrorCode.NOT_FOUND).toLeft()
            else {
                // Two levels are flattened into one list: two messages, each with one cancellation
                // holding three incidents, give six incidents.
                val otIncidents =
                    openTicketMessages.flatMap { it.cancellations }.flatMap { it.incidents }
                // The organizer is given a mutable list, so the sections are copied into one here.
                val openTicketSectionsList = openTicketSections.toMutableList()
                val groupedIncidents =
                    sectionsOrganizer(openTicketSectionsList, otIncidents)
                GroupedIncident(mostRelevantStatuses, groupedIncidents).toRight()
            }
        } else MslError.from(ErrorCode.NOT_FOUND).toLeft()
    }

    private fun findOpenTicketsFrom(booking: Booking): List<OpenTicketSection> {
        // The index restarts at zero in each segment, so segments with two and one sections give
        // indexes 0, 1, 0. The destination falls back to the city IATA code when the airport code
        // is null.
        return booking.itinerary.segments.flatMap { segment ->
            segment.sections.mapIndexed { index, section ->
                OpenTicketSection(
                    index,
                    segment.to.airportIataCode ?: segment.to.cityIataCode,
                    segment.to.cityIataCode,
                    section
                )
            }
        }
    }
}
