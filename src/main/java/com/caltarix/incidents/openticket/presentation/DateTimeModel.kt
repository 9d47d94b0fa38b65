/*
 * Holds an arrival date, departure time and departure date as strings.
 */
package com.caltarix.incidents.openticket.presentation

data class DateTimeModel(
    val arrivalDate: String,
    val departureTime: String,
    val departureDate: String
)
