/*
 * All fields default to null or false, so callers pass only what they know.
 */
package com.caltarix.mytripdetails.model

import java.util.Date

data class SummaryTravelFlightData(
    val delay: Int? = null,
    val dateFlight: Date? = null,
    val isLast: Boolean = false,
    val status: String? = null,
    val isArrival: Boolean = false,
    val section: SectionViewModel? = null
)
