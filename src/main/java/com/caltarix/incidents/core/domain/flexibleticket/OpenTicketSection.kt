/*
 * Wraps a FlightSection with its position index and its destination airport and city codes.
 */
package com.caltarix.incidents.core.domain.flexibleticket

import com.caltarix.domain.entities.mytrips.FlightSection

data class OpenTicketSection(
    val index: Int,
    val destinationAirportIata: String,
    val destinationCityIata: String,
    val section: FlightSection
)
