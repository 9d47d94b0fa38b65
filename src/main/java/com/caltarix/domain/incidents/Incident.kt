/*
 * Immutable incident tied to one itinerary booking, with an optional flexible ticket.
 */
package com.caltarix.domain.incidents

import com.caltarix.domain.core.extensions.toLocalDateTime
import java.time.LocalDateTime

/**
 * itineraryBookingId is the only field without a default.
 */
data class Incident(
    val incidentId: String = "",
    val itineraryBookingId: Long,
    val departureLocalDate: LocalDateTime = 0L.toLocalDateTime(),
    val flexibleTicket: FlexibleTicket? = null,
)
