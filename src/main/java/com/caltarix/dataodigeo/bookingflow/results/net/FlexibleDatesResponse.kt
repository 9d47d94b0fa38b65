/*
 * Carries the route's geo nodes, nullable start and end bounds for departure and arrival dates,
 * the matrix row and column counts, and a list of CalendarMatrixEntry cells.
 */
package com.caltarix.dataodigeo.bookingflow.results.net

data class FlexibleDatesResponse(
    val departureGeoNode: Int = 0,
    val arrivalGeoNode: Int = 0,
    val iniDepartureDate: String? = null,
    val endDepartureDate: String? = null,
    val iniArrivalDate: String? = null,
    val endArrivalDate: String? = null,
    val numberOfRows: Short = 0,
    val numberOfColumns: Short = 0,
    val calendarMatrixEntries: List<CalendarMatrixEntry> = emptyList()
)
