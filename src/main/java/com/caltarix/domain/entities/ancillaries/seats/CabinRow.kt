/*
 * Holds one cabin row's seat-row number, seat-map row position and seats.
 */
package com.caltarix.domain.entities.ancillaries.seats

import java.io.Serializable

data class CabinRow @JvmOverloads constructor(
    val seatRow: Int = 0,
    val seatMapRow: Int = 0,
    val seats: List<Seat> = emptyList()
) : Serializable
