/*
 * Describes one flight segment for display: codes, scheduled dates with optional updated dates,
 * duration and carrier. Both trailing flags default to false unless a caller sets them.
 */
package com.caltarix.mytripdetails.presentation

import java.util.Date

data class MyTripsSegmentUiModel(
    val flightTitle: String,
    val isPastTrip: Boolean,
    val arrivalCode: String,
    val arrivalDate: Date,
    val updatedArrivalDate: Date?,
    val departureCode: String,
    val departureDate: Date,
    val updatedDepartureDate: Date?,
    val flightDuration: Int,
    val carrierCode: String,
    val locationCodes: List<String>,
    val hasSectionCancelled: Boolean = false,
    val forceUpcomingSegment: Boolean = false
)
