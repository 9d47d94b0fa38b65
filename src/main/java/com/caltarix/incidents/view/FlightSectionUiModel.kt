/*
 * Carries the display values of one flight section, all as preformatted strings, including the day
 * deviation.
 */
package com.caltarix.incidents.view

data class FlightSectionUiModel(
    val title: String,
    val departureCode: String,
    val departureDate: String,
    val departureTime: String,
    val arrivalCode: String,
    val arrivalDate: String,
    val carrierCode: String,
    val deviationDays: String
)
