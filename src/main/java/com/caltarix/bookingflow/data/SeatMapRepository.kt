/*
 * Contract for loading seat map descriptors by an optional query and for clearing the seat
 * selection.
 */
package com.caltarix.bookingflow.data

import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor

interface SeatMapRepository {
    fun getSeatMaps(query: String? = null): List<SeatMapDescriptor?>?

    fun clearSeatSelection()
}
