/*
 * Holds one open-ticket incident keyed by a required itinerary booking id; departure defaults to
 * the epoch instant in the system default zone.
 */
package com.caltarix.incidents.core.domain.bim

import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId

data class OpenTicketIncident(
    val departureLocalDate: LocalDateTime = LocalDateTime.ofInstant(Instant.ofEpochMilli(0), ZoneId.systemDefault()),
    val incidentId: String = "",
    val itineraryBookingId: Long,
    val flexibleTicket: FlexibleTicket? = null
)
