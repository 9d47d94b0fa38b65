/*
 * Bundles the open-ticket incidents, which may be null, with the most relevant statuses.
 */
package com.caltarix.incidents.core.domain.flexibleticket

data class IncidentsInformation(
    val openTickets: List<OpenTicketIncident>?,
    val mostRelevantStatuses: List<MostRelevantStatus>,
)
