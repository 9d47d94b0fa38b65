/*
 * Backs the seats library's booking lookups with BookingsRepository, forwarding both calls and
 * their results unchanged.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.bookings.BookingsRepository
import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.mytrips.FlightBooking
import com.caltarix.seats.domain.repository.SeatsBookingsRepository

class SeatsBookingsRepositoryAdapter(
    private val bookingsRepository: BookingsRepository
) : SeatsBookingsRepository {

    /**
     * The nullable bookingId is handed on as is; what a null id yields is decided by
     * BookingsRepository.
     */
    override fun getBooking(bookingId: String?): FlightBooking {
        return bookingsRepository.getBooking(bookingId)
    }

    override fun getStoredBooking(bookingId: String): Result<FlightBooking> {
        return bookingsRepository.getStoredBooking(bookingId)
    }
}
