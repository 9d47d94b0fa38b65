/*
 * Holds the list of seat maps that belong to one segment.
 */
package com.caltarix.domain.entities.ancillaries.seats

import java.io.Serializable

data class SeatMapDescriptor(val segment: Int, val seatMaps: List<SeatMap>) : Serializable
