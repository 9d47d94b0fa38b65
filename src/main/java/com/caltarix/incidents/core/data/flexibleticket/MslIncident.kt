/*
 * Describes one incident; defaults on every field allow an empty constructor call.
 */
package com.caltarix.incidents.core.data.flexibleticket

data class MslIncident(
    val departureLocalDate: Long? = 0,
    val incidentId: String = "",
    val itineraryBookingId: Long = -1,
    val flexibleTicket: FlexibleTicketStatus = FlexibleTicketStatus()
)
