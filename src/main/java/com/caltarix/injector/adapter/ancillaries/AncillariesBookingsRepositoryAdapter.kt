/*
 * Serves ancillaries booking lookups by id from the shared bookings repository, returning the
 * stored booking after unwrapping it with get().
 */
package com.caltarix.injector.adapter.ancillaries

import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.mytrips.Booking

class AncillariesBookingsRepositoryAdapter(private val bookingsRepository: BookingsRepository): AncillariesBookingsRepository {
    override fun getBooking(bookingId: String): Booking? {
        return bookingsRepository.getStoredBooking(bookingId).get()
    }
}
