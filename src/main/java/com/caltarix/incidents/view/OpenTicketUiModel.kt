/*
 * Immutable view state for one flight: its title, both airports with dates, duration and carrier.
 */
package com.caltarix.incidents.view

import java.util.Date

data class OpenTicketUiModel(
    val flightTitle: String,
    val arrivalCode: String,
    val arrivalDate: Date,
    val departureCode: String,
    val departureDate: Date,
    val flightDuration: Int,
    val carrierCode: String
)
