/*
 * Exposes the booking flow seat selection to the ancillaries module: reads return the
 * BookingFlowRepository's seatsSelected value, which may be null, and clearing is delegated there
 * too, so both sides share one selection.
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.entities.ancillaries.seats.Seat

class AncillariesSeatsSelectedRepositoryAdapter(private val bookingFlowRepository: BookingFlowRepository) :
    AncillariesSeatsSelectedRepository {

    override fun getSeatsSelected(): List<Seat>? {
        return bookingFlowRepository.seatsSelected
    }

    override fun clearSeatSelection() {
        bookingFlowRepository.clearSeatSelection()
    }
}
