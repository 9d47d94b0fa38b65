/*
 * Groups sections under one incident and carrier, with a shared status and redemption URL.
 */
package com.caltarix.domain.incidents

data class IncidentGroup(
    val incidentId: String = "",
    val carrierCode: String,
    val sections: List<OpenTicketSection>,
    val granularStatus: GranularStatus?,
    val redemptionFlowUrl: String,
)
