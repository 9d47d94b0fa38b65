/*
 * Describes one open-ticket incident for a booking; only itineraryBookingId has no default.
 */
package com.caltarix.incidents.core.domain.flexibleticket

import com.caltarix.domain.incidents.GranularStatus
import com.caltarix.domain.incidents.OpenTicketStatus

/**
 * Unset fields fall back to a zero departure date, empty strings, WAITING status and a null
 * granularStatus.
 */
data class OpenTicketIncident(
    val departureLocalDate: Long = 0,
    val incidentId: String = "",
    val itineraryBookingId: Long,
    val status: OpenTicketStatus = OpenTicketStatus.WAITING,
    val granularStatus: GranularStatus? = null,
    val redemptionFlowUrl: String = "",
)
