/*
 * Serializable value grouping carrier, incident ID, booking ID and email strings.
 */
package com.caltarix.mytripdetails.presentation

import java.io.Serializable

data class OpenTicketPageModel(
    val carrier: String,
    val incidentId: String,
    val bookingId: String,
    val email: String
) : Serializable
