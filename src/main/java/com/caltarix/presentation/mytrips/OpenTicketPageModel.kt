/*
 * Ticket arguments made Serializable so the whole object can be passed as one Java-serialized
 * value.
 */
package com.caltarix.presentation.mytrips

import java.io.Serializable

data class OpenTicketPageModel(
    val carrier: String,
    val incidentId: String,
    val bookingId: String,
    val email: String
) : Serializable
