/*
 * Wire format of one search leg, with the id as a string and dates as Long values.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller.net

internal data class SegmentModel(
    val id: String? = null,
    val origin: String? = null,
    val departureDate: Long = 0L,
    val returnDate: Long = 0L,
    val destination: String? = null,
    val segmentOrder: Long = 0L
)
