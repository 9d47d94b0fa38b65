/*
 * Returns the booking cached in the bookings repository under the given id, delegating directly to
 * getCachedBooking.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.mytrips.Booking

class GetBookingInteractor(private val repository: BookingsRepository) : (String) -> Booking {
    override fun invoke(bookingId: String): Booking {
        return repository.getCachedBooking(bookingId)
    }
}
