/*
 * Exposes the booking flow's SeatMapRepository to the seats library, forwarding seat map lookups
 * and selection clearing.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.domain.bookingflow.data.SeatMapRepository
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository

class SeatsMapRepositoryAdapter(
    private val origin: SeatMapRepository
) : SeatsSeatMapRepository {
    /**
     * A null id is accepted and passed straight through; which maps it returns is decided by the
     * delegate.
     */
    override fun getSeatMaps(id: String?): List<SeatMapDescriptor> = origin.getSeatMaps(id)
    override fun clearSeatSelection() {
        origin.clearSeatSelection()
    }
}
