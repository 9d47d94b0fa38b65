/*
 * Contract for getting seat map descriptors, with a cabin class that defaults to null, and for
 * clearing the seat selection.
 */
package com.caltarix.seats.domain.repository

import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor

interface SeatsSeatMapRepository {
    fun getSeatMaps(cabinClass: String? = null): List<SeatMapDescriptor>
    fun clearSeatSelection()
}
