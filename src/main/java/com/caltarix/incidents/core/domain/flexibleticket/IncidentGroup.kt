/*
 * Describes one incident for a carrier with its sections; incidentId defaults to empty and
 * granularStatus may be null.
 */
package com.caltarix.incidents.core.domain.flexibleticket

import com.caltarix.domain.incidents.GranularStatus

data class IncidentGroup(
    val incidentId: String = "",
    val carrierCode: String,
    val sections: List<OpenTicketSection>,
    val granularStatus: GranularStatus?,
    val redemptionFlowUrl: String,
)
