/*
 * Holds the most relevant statuses plus incident groups keyed by open-ticket status; the groups
 * default to null.
 */
package com.caltarix.incidents.core.domain.flexibleticket

import com.caltarix.domain.incidents.OpenTicketStatus

data class GroupedIncident(
    val mostRelevantStatuses: List<MostRelevantStatus>,
    val incidentGroups: Map<OpenTicketStatus, List<IncidentGroup>>? = null,
)
