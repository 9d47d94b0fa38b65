/*
 * Adapts the domain bookings repository to the check-in module's interface, exposing one stored
 * booking or the ids of all stored bookings.
 */
package com.caltarix.injector.adapter.checkin

import com.caltarix.checkin.data.BookingsRepositoryInterface
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Result

class BookingsRepositoryAdapter(
    private val bookingRepository: BookingsRepository,
) : BookingsRepositoryInterface {
    override fun getBookingStoredV4(bookingId: String) = bookingRepository.getStoredBooking(bookingId)

    override fun getAllStoredBookingIdsV4(): Result<List<String>> {
        // Maps each stored booking to its identifier and always wraps the list in a success
        // result; with no stored bookings this gives an empty list, never a failure.
        return bookingRepository.allStoredBookings.map { it.identifier }.let {
            Result.success(it)
        }
    }
}
