/*
 * Bundles one flight section's dates, locations, terminals, carrier, id, duration and optional
 * status and cabin class as an immutable value.
 */
package com.caltarix.mytripdetails.model

import java.util.Date

/**
 * Each delay time and delay minute count is nullable on its own.
 */
data class SectionViewModel(
    val flightStatus: FlightStatusViewModel?,
    val departureDate: Date,
    val arrivalDate: Date,
    val departureTimeDelay: Date?,
    val arrivalTimeDelay: Date?,
    val departureDelayInMinutes: Int?,
    val arrivalDelayInMinutes: Int?,
    val origin: LocationViewModel,
    val destination: LocationViewModel,
    val arrivalTerminal: String,
    val departureTerminal: String,
    val carrier: CarrierViewModel,
    val sectionId: String,
    val duration: Long,
    val cabinClass: CabinClassViewModel?
)
