/*
 * Wire format of a stored search, with ids and enums carried as strings. Every field has a
 * default, so any subset can be supplied.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller.net

internal data class SearchModel(
    val id: String? = null,
    val numAdults: Int = 0,
    val numChildren: Int = 0,
    val numInfants: Int = 0,
    val directFlight: Boolean = false,
    val cabinClass: String? = null,
    val tripType: String? = null,
    val creditCardType: String? = null,
    val searchSegmentList: List<SegmentModel>? = null,
    val creationDate: Long = 0
)
