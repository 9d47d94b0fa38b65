/*
 * Lets the notifications module read bookings. Invoking it returns every booking the bookings
 * repository reports as stored, and no filtering or ordering is applied here.
 */
package com.caltarix.injector.adapter.notifications

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository

class NotificationsBookingsRepositoryAdapter(
    private val bookingsRepository: BookingsRepository
) : NotificationsBookingsRepository {
    override fun invoke(): List<Booking> {
        return bookingsRepository.getAllStoredBookings()
    }
}
