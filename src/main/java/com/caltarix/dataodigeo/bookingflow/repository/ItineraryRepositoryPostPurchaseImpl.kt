/*
 * Supplies the booking whose seat map is shown after purchase by looking up the booking id saved
 * in preferences among the stored bookings.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.bookingflow.data.SeatMapRepositoryInterface
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.entities.mytrips.Booking

class ItineraryRepositoryPostPurchaseImpl(
    private val preferencesControllerInterface: PreferencesControllerInterface,
    private val bookingsRepository: BookingsRepository
) : SeatMapRepositoryInterface<Booking> {

    @Throws(Exception::class)
    override fun obtain(): Booking {
        val bookingId =
            preferencesControllerInterface.getStringValue("BOOKING_ID_SEATS_POST_PURCHASE")

        // The lookup result is unwrapped and cast, and any failure propagates to the caller.
        return bookingsRepository.getStoredBooking(bookingId).get() as Booking
    }
}
