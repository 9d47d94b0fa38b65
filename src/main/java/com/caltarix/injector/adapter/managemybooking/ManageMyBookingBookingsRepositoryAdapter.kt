/*
 * Lets the manage-my-booking module read a stored booking by id from the app-wide bookings
 * repository, returning its Result unchanged.
 */
package com.caltarix.injector.adapter.managemybooking

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.managemybooking.data.repository.BookingsRepository

class ManageMyBookingBookingsRepositoryAdapter(
    private val bookingRepository: com.caltarix.domain.booking.BookingsRepository
) : BookingsRepository {

    override fun getStoredBooking(bookingId: String): Result<Booking> = bookingRepository.getStoredBooking(bookingId)
}
