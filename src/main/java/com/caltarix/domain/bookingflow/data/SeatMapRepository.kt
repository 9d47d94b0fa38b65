/*
 * Supplies seat map descriptors, with the id defaulting to null, and clears seat selection.
 */
package com.caltarix.domain.bookingflow.data

import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor

interface SeatMapRepository {

    fun getSeatMaps(id: String? = null): List<SeatMapDescriptor>

    fun clearSeatSelection()
}
