/*
 * Wraps the list of seat types for a seat map legend.
 */
package com.caltarix.domain.entities.ancillaries.seats

data class Legend(
    val types: List<SeatType>
)
