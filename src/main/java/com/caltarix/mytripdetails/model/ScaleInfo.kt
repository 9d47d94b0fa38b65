package com.caltarix.mytripdetails.model

/**
 * A stopover's length split into whole days, hours and minutes.
 */
data class ScaleInfo(
    val days: Long,
    val hours: Long,
    val minutes: Long
)
