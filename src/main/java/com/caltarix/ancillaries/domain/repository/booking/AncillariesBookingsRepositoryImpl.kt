/*
 * Answers ancillaries booking lookups with the shared bookings repository's cached booking for the
 * given id.
 */
package com.caltarix.ancillaries.domain.repository.booking

import com.caltarix.domain.booking.BookingsRepository

class AncillariesBookingsRepositoryImpl(private val bookingsRepository: BookingsRepository) : AncillariesBookingsRepository {

    override fun getBooking(bookingId: String) = bookingsRepository.getCachedBooking(bookingId)

}
