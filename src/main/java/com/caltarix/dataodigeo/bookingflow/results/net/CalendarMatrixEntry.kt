/*
 * Describes one matrix cell located by Short row and column, with string dates, a timestamp and
 * priced entries.
 */
package com.caltarix.dataodigeo.bookingflow.results.net

data class CalendarMatrixEntry(
    val matrixRow: Short = 0,
    val matrixColumn: Short = 0,
    val departureDate: String? = "",
    val arrivalDate: String? = null,
    val timestamp: String = "",
    val apparentPrices: List<ApparentPriceEntity> = emptyList()
)
