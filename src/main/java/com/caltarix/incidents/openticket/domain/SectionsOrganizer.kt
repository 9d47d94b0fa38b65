/*
 * Assigns open-ticket sections to incidents and builds one sorted list of groups for each status.
 * invoke runs the status lookups in the order WAITING, ACCEPTED, REJECTED over one shared mutable
 * section list. Each lookup removes the sections it claimed, so a section matched by a waiting
 * incident cannot appear under accepted or rejected. Within a status, incidents are deduplicated
 * by itinerary booking id and matched to sections with the same id. The resulting groups are
 * ordered by their earliest scheduled departure.
 */
package com.caltarix.incidents.openticket.domain

import com.caltarix.domain.incidents.Incident
import com.caltarix.domain.incidents.OpenTicketStatus
import com.caltarix.domain.incidents.OpenTicketStatus.ACCEPTED
import com.caltarix.domain.incidents.OpenTicketStatus.REJECTED
import com.caltarix.domain.incidents.OpenTicketStatus.WAITING
import com.caltarix.incidents.core.domain.flexibleticket.IncidentGroup
import com.caltarix.incidents.core.domain.flexibleticket.OpenTicketSection

class SectionsOrganizer :
    (MutableList<OpenTicketSection>, List<Incident>) -> Map<OpenTicketStatus, List<IncidentGroup>> {

    override fun invoke(
        sections: MutableList<OpenTicketSection>,
        incidents: List<Incident>
    ): Map<OpenTicketStatus, List<IncidentGroup>> {
        // The order of these entries is the order of precedence: with a WAITING and an ACCEPTED
        // incident both for id "A", the "A" sections go only under WAITING, and the ACCEPTED list
        // is left empty.
        return mapOf(
            WAITING to findSectionsByStatus(WAITING, sections, incidents),
            ACCEPTED to findSectionsByStatus(ACCEPTED, sections, incidents),
            REJECTED to findSectionsByStatus(REJECTED, sections, incidents)
        )
    }

    private fun findSectionsByStatus(
        status: OpenTicketStatus,
        scheduledSections: MutableList<OpenTicketSection>,
        incidents: List<Incident>
    ): List<IncidentGroup> {
        // Incidents with no flexible ticket never match, because a null status equals none of the
        // three.
        val statusIncidents = incidents.filter { it.flexibleTicket?.status == status }
        // Incidents with the same itinerary booking id would produce the same
        // group, so only the first one is kept.
        val sortedIncidents = statusIncidents.distinctBy { it.itineraryBookingId }
        // Incidents that match no remaining section return null and produce no group.
        val allIncidentsSections = sortedIncidents.mapNotNull { incident -> findSectionsByIncident(scheduledSections, incident) }
        val incidentsSectionsFlatten = allIncidentsSections.map { it.sections }.flatten()
        // Sections already grouped are dropped so later statuses cannot claim them again
        scheduledSections.removeAll(incidentsSectionsFlatten)
        // first() cannot fail here, because findSectionsByIncident returns a group only when its
        // section list is non-empty.
        return allIncidentsSections.sortedBy { it.sections.first().section.scheduled.departureDate }
    }

    private fun findSectionsByIncident(
        scheduledSections: List<OpenTicketSection>,
        incident: Incident
    ): IncidentGroup? {
        // Equal sections are merged, then sorted so that the first one is the earliest departure,
        // which the carrier lookup and the group sorting rely on.
        val findSectionsByMatching =
            scheduledSections.filter { section -> matchItineraryBookingId(section, incident) }
                .toSet().sortedBy { it.section.scheduled.departureDate }
        return if (findSectionsByMatching.isEmpty()) {
            null
        } else {
            // A missing redemption URL becomes an empty string, while the granular status may stay
            // null.
            IncidentGroup(
                incident.incidentId,
                findCarrierCode(findSectionsByMatching),
                findSectionsByMatching,
                incident.flexibleTicket?.granularStatus,
                incident.flexibleTicket?.redemptionFlowUrl.orEmpty()
            )
        }
    }

    private fun matchItineraryBookingId(
        section: OpenTicketSection,
        incident: Incident
    ): Boolean {
        return section.section.itineraryBookingId == incident.itineraryBookingId
    }

    private fun findCarrierCode(sections: List<OpenTicketSection>): String {
        val section = sections.first().section
        // Prefers the validating carrier of the earliest section and otherwise uses that section's
        // carrier.
        return section.validatingCarrier?.code ?: section.carrier.code
    }
}
