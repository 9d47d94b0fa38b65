/*
 * Bundles departure and arrival geo nodes, a departure date, a residency flag, Short passenger
 * counts and a day-flexibility count, which defaults to one.
 */
package com.caltarix.dataodigeo.bookingflow.results.net

data class FlexibleDatesRequest(
    val departureGeoNode: Int = 0,
    val arrivalGeoNode: Int = 0,
    val departureDate: String = "",
    val isResident: Boolean = false,
    val adults: Short = 0,
    val children: Short = 0,
    val infants: Short = 0,
    val numberOfDaysFlexibility: Short = 1
)
