/*
 * Calendar data for one travel section. Every field is nullable, and the departure and arrival
 * dates are Longs.
 */
package com.caltarix.domain.mytrips

data class SectionCalendarModel(
    val carrierCode: String?,
    val sectionId: String?,
    val fromLocationCode: String?,
    val fromTimeZone: String?,
    val fromMatchName: String?,
    val toLocationCode: String?,
    val toTimeZone: String?,
    val departureDate: Long?,
    val arrivalDate: Long?
)
