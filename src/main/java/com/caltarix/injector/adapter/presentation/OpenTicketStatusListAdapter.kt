/*
 * Turns the incidents module's grouped incidents for a booking into the trip details module's
 * incident statuses. invoke fetches the grouping, passes a Left error back untouched, and on
 * success builds two lists: the open-ticket statuses that have at least one incident group, and
 * each most relevant status translated into the trip details enum. The two private mappers read
 * only the fetched GroupedIncident and keep no state between calls.
 */
package com.caltarix.injector.adapter.presentation

import com.caltarix.domain.core.Either
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.incidents.core.domain.bim.BookingImportantMessagesInteractor
import com.caltarix.incidents.core.domain.flexibleticket.GroupedIncident
import com.caltarix.incidents.core.domain.flexibleticket.IncidentGroup
import com.caltarix.incidents.domain.GetIncidentsInteractor
import com.caltarix.mytripdetails.domain.openticket.GetOpenTicketsStatusListInteractorInterface
import com.caltarix.mytripdetails.domain.openticket.IncidentStatuses
import com.caltarix.mytripdetails.domain.openticket.MostRelevantStatus

class OpenTicketStatusListAdapter(
    private val getIncidentsInteractor: GetIncidentsInteractor,
    private val bimInteractor: BookingImportantMessagesInteractor,
    private val abController: ABTestController,
) : GetOpenTicketsStatusListInteractorInterface {

    /**
     * isDirectCall is forwarded as given to the incidents interactor; this adapter does not read
     * it.
     */
    override fun invoke(booking: Booking, isDirectCall: Boolean): Either<MslError, IncidentStatuses> =
        when (val result = getIncidentsInteractor.invoke(booking, isDirectCall)) {
            is Either.Left -> result
            is Either.Right -> {
                val groupedIncident: GroupedIncident = result.value
                // When incidentGroups is null the mapper is skipped and openticketStatuses is
                // null, while an empty map gives an empty list instead.
                val openTicketStatusList = groupedIncident.incidentGroups
                    ?.let { incidentGroups -> mapOpenTicketStatus(incidentGroups) }
                // Most relevant statuses are mapped whether or not incident groups exist.
                val mostRelevantStatus = mapMostRelevantStatus(groupedIncident)
                Either.Right(
                    IncidentStatuses(
                        mostRelevantStatus = mostRelevantStatus,
                        openticketStatuses = openTicketStatusList
                    )
                )
            }
        }

    /**
     * Lists each status key whose group list is non-empty, in the map's iteration order, each at
     * most once since map keys are unique. Example: {ACCEPTED: [g1], WAITING: [], REJECTED: [g2]}
     * gives [ACCEPTED, REJECTED].
     */
    private fun mapOpenTicketStatus(
        incidentGroups: Map<OpenTicketStatus, List<IncidentGroup>>,
    ): List<OpenTicketStatus> {
        val openTicketStatusList = mutableListOf<OpenTicketStatus>()
        incidentGroups.entries.forEach { entry ->
            val key = entry.key
            // The map lookup has a nullable type, so the check below covers both a missing and an
            // empty list.
            val value = incidentGroups[key]
            if (value.isNullOrEmpty()) {
                return@forEach
            }
            // Only ACCEPTED, WAITING and REJECTED add to the result, each adding the status it
            // matched.
            when (key) {
                OpenTicketStatus.ACCEPTED -> openTicketStatusList.add(OpenTicketStatus.ACCEPTED)
                OpenTicketStatus.WAITING -> openTicketStatusList.add(OpenTicketStatus.WAITING)
                OpenTicketStatus.REJECTED -> openTicketStatusList.add(OpenTicketStatus.REJECTED)
            }
        }
        return openTicketStatusList
    }

    /**
     * Translates each incident-layer status into the same-named trip details status, one output
     * per input, keeping order and duplicates; an empty input gives an empty list.
     */
    private fun mapMostRelevantStatus(
        groupedIncident: GroupedIncident,
    ): List<MostRelevantStatus> {
        val oldMostRelevantStatuses = groupedIncident.mostRelevantStatuses
        val mostRelevantStatusList = mutableListOf<MostRelevantStatus>()
        oldMostRelevantStatuses.forEach { oldStatus ->
            val newStatus = when (oldStatus) {
                // An incident status with no case here falls to the else branch and becomes
                // UNKNOWN rather than failing.
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.OPENTICKET_WAITING -> MostRelevantStatus.OPENTICKET_WAITING
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.OPENTICKET_REJECTED -> MostRelevantStatus.OPENTICKET_REJECTED
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.ALL_OPENTICKET_ACCEPTED -> MostRelevantStatus.ALL_OPENTICKET_ACCEPTED
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REDEMPTION_IN_PROGRESS -> MostRelevantStatus.REDEMPTION_IN_PROGRESS
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_PROCESSING -> MostRelevantStatus.REFUND_PROCESSING
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_AIRLINE_PENDING -> MostRelevantStatus.REFUND_AIRLINE_PENDING
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_AIRLINE_APPROVED -> MostRelevantStatus.REFUND_AIRLINE_APPROVED
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_FINALIZING -> MostRelevantStatus.REFUND_FINALIZING
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_AUTO_PROCESSING -> MostRelevantStatus.REFUND_AUTO_PROCESSING
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_AUTO_MERCHANT -> MostRelevantStatus.REFUND_AUTO_MERCHANT
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_AUTO_NO_MERCHANT -> MostRelevantStatus.REFUND_AUTO_NO_MERCHANT
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_AUTO_MIX -> MostRelevantStatus.REFUND_AUTO_MIX
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.REFUND_WAITING_CONSENT -> MostRelevantStatus.REFUND_WAITING_CONSENT
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.CONTACT_AIRLINE -> MostRelevantStatus.CONTACT_AIRLINE
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.TOUCHLESS -> MostRelevantStatus.TOUCHLESS
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.RESOLVED -> MostRelevantStatus.RESOLVED
                com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus.RESOLVED_BY_CUSTOMER -> MostRelevantStatus.RESOLVED_BY_CUSTOMER
                else -> MostRelevantStatus.UNKNOWN
            }
            // Adding once per input keeps the output index-aligned: [REFUND_PROCESSING, RESOLVED]
            // becomes the same two statuses in the trip details enum.
            mostRelevantStatusList.add(newStatus)
        }
        return mostRelevantStatusList
    }
}
