/*
 * Turns the incidents interactor's grouped result for a flight booking into two presentation
 * shapes: past-trip incident statuses and the manage-incidents most relevant statuses. Both entry
 * points call the interactor with false and then map its result. Incident groups arrive keyed by
 * open-ticket status, and groups with empty lists are skipped when listing statuses and redemption
 * URLs. The manage-incidents path reads only the first accepted group to decide how
 * ALL_OPENTICKET_ACCEPTED and UNKNOWN are reported.
 */
package com.caltarix.injector.adapter.presentation

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.incidents.GranularStatus
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.incidents.core.domain.flexibleticket.GroupedIncident
import com.caltarix.incidents.core.domain.flexibleticket.IncidentGroup
import com.caltarix.incidents.core.domain.flexibleticket.MostRelevantStatus as IncidentMostRelevantStatus
import com.caltarix.incidents.domain.GetIncidentsInteractor
import com.caltarix.mytrips.GetManageIncidentsInterface
import com.caltarix.mytrips.MostRelevantIncidentStatus
import com.caltarix.mytrips.MostRelevantIncidentStatuses
import com.caltarix.presentation.home.mapper.pasttrip.GetIncidentsInterface
import com.caltarix.presentation.home.mapper.pasttrip.IncidentStatuses
import com.caltarix.presentation.home.mapper.pasttrip.MostRelevantStatus
import com.caltarix.presentation.home.mapper.pasttrip.OpenTicketRedemptionUrl

/**
 * Implements the past-trip and manage-incidents interfaces over one interactor and keeps no state
 * between calls.
 */
class GetIncidentsAdapter(
    private val getIncidentsInteractor: GetIncidentsInteractor
) : GetIncidentsInterface, GetManageIncidentsInterface {

    /**
     * mostRelevantStatus is always a list, while openticketStatuses and redemptionUrls are null
     * when the grouped incident has no incidentGroups map.
     */
    override operator fun invoke(flightBooking: Booking): Either<MslError, IncidentStatuses> {
        return getIncidentsInteractor.invoke(flightBooking, false).map { groupedIncident ->
            IncidentStatuses(
                mostRelevantStatus = mapMostRelevantStatus(groupedIncident),
                openticketStatuses = groupedIncident.incidentGroups?.mapOpenTicketStatus(),
                redemptionUrls = groupedIncident.incidentGroups?.mapRedemptionUrl()
            )
        }
    }

    override fun invokeMostRelevantStatus(flightBooking: Booking): Either<MslError, MostRelevantIncidentStatuses> {
        // Only the first group under ACCEPTED is inspected. The phone flag is null when there is
        // no such group or it has no granular status, true for ACCEPTED_WITH_PHONE, and false for
        // any other granular status.
        return getIncidentsInteractor.invoke(flightBooking, false).map { groupedIncident ->
            val booleanPartnerPayIfNotAcceptedWithPhone = groupedIncident.incidentGroups?.get(OpenTicketStatus.ACCEPTED)
                ?.firstOrNull()
                ?.granularStatus
                ?.let { it == GranularStatus.ACCEPTED_WITH_PHONE }
            // The same first accepted group supplies the incident id, which decides how UNKNOWN is
            // reported.
            val incidentId = groupedIncident.incidentGroups?.get(OpenTicketStatus.ACCEPTED)
                ?.firstOrNull()
                ?.incidentId
            // A null or empty id makes this false. For example, a missing ACCEPTED group gives a
            // null id, so a domain UNKNOWN later becomes MSL_UNKNOWN.
            val areThereIncidentsMappedFromMsl = !incidentId.isNullOrEmpty()
            MostRelevantIncidentStatuses(
                mostRelevantStatus = mapMostRelevantStatusForManageIncidents(
                    groupedIncident,
                    booleanPartnerPayIfNotAcceptedWithPhone,
                    areThereIncidentsMappedFromMsl
                ),
            )
        }
    }

    /**
     * Yields one presentation status per key whose list is non-empty, in the map's iteration
     * order, so a map whose lists are all empty gives an empty list rather than null.
     */
    private fun Map<OpenTicketStatus, List<IncidentGroup>>.mapOpenTicketStatus(): List<com.caltarix.presentation.home.mapper.pasttrip.OpenTicketStatus> {
        return this.mapNotNull { (status, incidentGroup) ->
            if (incidentGroup.isEmpty()) return@mapNotNull null
            // The when has no else, so it must cover every domain status; adding one to the enum
            // requires a new branch here.
            when (status) {
                OpenTicketStatus.ACCEPTED -> com.caltarix.presentation.home.mapper.pasttrip.OpenTicketStatus.ACCEPTED
                OpenTicketStatus.WAITING -> com.caltarix.presentation.home.mapper.pasttrip.OpenTicketStatus.WAITING
                OpenTicketStatus.REJECTED -> com.caltarix.presentation.home.mapper.pasttrip.OpenTicketStatus.REJECTED
            }
        }
    }

    /**
     * Maps each status by position, keeping the input's length and order; any value not listed
     * here, including UNKNOWN, becomes UNKNOWN.
     */
    private fun mapMostRelevantStatus(incident: GroupedIncident): List<MostRelevantStatus> {
        return incident.mostRelevantStatuses.map {
            when (it) {
                IncidentMostRelevantStatus.OPENTICKET_WAITING -> MostRelevantStatus.OPENTICKET_WAITING
                IncidentMostRelevantStatus.OPENTICKET_REJECTED -> MostRelevantStatus.OPENTICKET_REJECTED
                IncidentMostRelevantStatus.ALL_OPENTICKET_ACCEPTED -> MostRelevantStatus.ALL_OPENTICKET_ACCEPTED
                IncidentMostRelevantStatus.REDEMPTION_IN_PROGRESS -> MostRelevantStatus.REDEMPTION_IN_PROGRESS
                IncidentMostRelevantStatus.REFUND_AUTO_PROCESSING -> MostRelevantStatus.REFUND_AUTO_PROCESSING
                IncidentMostRelevantStatus.REFUND_FINALIZING -> MostRelevantStatus.REFUND_FINALIZING
                IncidentMostRelevantStatus.REFUND_PROCESSING -> MostRelevantStatus.REFUND_PROCESSING
                IncidentMostRelevantStatus.REFUND_AIRLINE_PENDING -> MostRelevantStatus.REFUND_AIRLINE_PENDING
                IncidentMostRelevantStatus.REFUND_AIRLINE_APPROVED -> MostRelevantStatus.REFUND_AIRLINE_APPROVED
                else -> MostRelevantStatus.UNKNOWN
            }
        }
    }

    /**
     * Unlike mapMostRelevantStatus, REFUND_FINALIZING is not listed here and so falls through to
     * UNKNOWN. ALL_OPENTICKET_ACCEPTED and UNKNOWN depend on flags taken from the first accepted
     * group.
     */
    private fun mapMostRelevantStatusForManageIncidents(
        incident: GroupedIncident,
        booleanPartnerPayIfNotAcceptedWithPhone: Boolean?,
        areThereIncidentsMappedFromMsl: Boolean
    ): List<MostRelevantIncidentStatus> {
        return incident.mostRelevantStatuses.map {
            when (it) {
                IncidentMostRelevantStatus.OPENTICKET_WAITING -> MostRelevantIncidentStatus.OPENTICKET_WAITING
                IncidentMostRelevantStatus.REDEMPTION_IN_PROGRESS -> MostRelevantIncidentStatus.REDEMPTION_IN_PROGRESS
                IncidentMostRelevantStatus.OPENTICKET_REJECTED -> MostRelevantIncidentStatus.OPENTICKET_REJECTED
                IncidentMostRelevantStatus.REFUND_AIRLINE_PENDING -> MostRelevantIncidentStatus.REFUND_AIRLINE_PENDING
                IncidentMostRelevantStatus.REFUND_AIRLINE_APPROVED -> MostRelevantIncidentStatus.REFUND_AIRLINE_APPROVED
                IncidentMostRelevantStatus.REFUND_AUTO_PROCESSING -> MostRelevantIncidentStatus.REFUND_AUTO_PROCESSING
                IncidentMostRelevantStatus.REFUND_PROCESSING -> MostRelevantIncidentStatus.REFUND_PROCESSING
                IncidentMostRelevantStatus.ALL_OPENTICKET_ACCEPTED -> showPastTripInUserMomentWhenNotAcceptedWithPhone(booleanPartnerPayIfNotAcceptedWithPhone)
                IncidentMostRelevantStatus.UNKNOWN -> differentiateBetweenMslAndOurUnknownStatus(areThereIncidentsMappedFromMsl)
                else -> MostRelevantIncidentStatus.UNKNOWN
            }
        }
    }

    /**
     * Example: with no id on the first accepted group the flag is false, giving MSL_UNKNOWN; with
     * a non-empty id the result is plain UNKNOWN.
     */
    private fun differentiateBetweenMslAndOurUnknownStatus(areThereIncidentsMappedFromMsl: Boolean): MostRelevantIncidentStatus {
        return if (!areThereIncidentsMappedFromMsl) {
            MostRelevantIncidentStatus.MSL_UNKNOWN
        } else {
            MostRelevantIncidentStatus.UNKNOWN
        }
    }

    /**
     * Only an explicit true, meaning the first accepted group was ACCEPTED_WITH_PHONE, hides the
     * accepted state as UNKNOWN; false and null both keep ALL_OPENTICKET_ACCEPTED.
     */
    private fun showPastTripInUserMomentWhenNotAcceptedWithPhone(booleanPartnerPayIfNotAcceptedWithPhone: Boolean?): MostRelevantIncidentStatus {
        return if (booleanPartnerPayIfNotAcceptedWithPhone == true) {
            MostRelevantIncidentStatus.UNKNOWN
        } else {
            MostRelevantIncidentStatus.ALL_OPENTICKET_ACCEPTED
        }
    }

    /**
     * Produces one entry per group across all lists, pairing each incident id with its redemption
     * flow URL, ordered by map iteration and then list order.
     */
    private fun Map<OpenTicketStatus, List<IncidentGroup>>.mapRedemptionUrl(): List<OpenTicketRedemptionUrl> {
        // Entries are collected through add inside the nested map calls, and the lists those calls
        // return are discarded, so map here serves only to iterate.
        return buildList {
            this@mapRedemptionUrl.map {
                // return@map leaves only this entry's lambda, so the remaining entries are still
                // processed.
                if (it.value.isEmpty()) return@map
                it.value.map { incidentGroup ->
                    add(
                        element = OpenTicketRedemptionUrl(
                            incidentId = incidentGroup.incidentId,
                            redemptionUrl = incidentGroup.redemptionFlowUrl
                        )
                    )
                }
            }
        }
    }
}
