/*
 * Gives the seats library read and write access to the booking flow's seat selection by delegating
 * both operations to BookingFlowRepository.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository

class BookingFlowSeatsRepositoryAdapter(
    private val bookingFlowRepository: BookingFlowRepository
) : SeatsBookingFlowSeatsRepository {
    override fun getSeatsSelected(): List<Seat> = bookingFlowRepository.getSeatsSelected()
    /**
     * The list is forwarded as given, with no filtering or copying here, so getSeatsSelected
     * reflects whatever the delegate stores.
     */
    override fun updateLocalSeatsSelection(seatsSelected: List<Seat>) {
        bookingFlowRepository.updateLocalSeatsSelection(seatsSelected)
    }
}
