/*
 * Describes one incident on an itinerary booking, with an optional flexible ticket status.
 */
package com.caltarix.incidents.core.data.bim

data class Incident(
    val incidentId: String = "",
    val itineraryBookingId: Long = -1,
    val departureLocalDate: String?,
    val flexibleTicket: FlexibleTicketStatus? = null
)
