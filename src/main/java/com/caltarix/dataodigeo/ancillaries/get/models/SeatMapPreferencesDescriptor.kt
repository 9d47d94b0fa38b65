package com.caltarix.dataodigeo.ancillaries.get.models

/**
 * The seat map of one section; section is its position among the booking's sections.
 */
data class SeatMapPreferencesDescriptor(
    val section: Int,
    val cabins: List<Cabin>
)
