/*
 * Check-in segment display state: name, route codes, passengers and initial expanded flag.
 */
package com.caltarix.presentation.checkin

data class SegmentUiModel(
    val segmentName: String,
    val departureIata: String,
    val arrivalIata: String,
    val passengers: List<PassengerUiModel>,
    val shouldBeExpanded: Boolean = false,
)
