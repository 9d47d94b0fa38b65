/*
 * Wraps a FlightSection with its index and its destination airport and city codes.
 */
package com.caltarix.domain.incidents

import com.caltarix.domain.entities.mytrips.FlightSection

data class OpenTicketSection(
    val index: Int,
    val destinationAirportIata: String,
    val destinationCityIata: String,
    val section: FlightSection,
)
