/*
 * Returns a stored booking by id from the repository. When none is found, it reports a non-fatal
 * to the crash controller with the booking id and returns null.
 */
package com.caltarix.domain.booking.interactor

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.nonfatals.WeirdBookingNotCachedButItShouldException

import kotlin.jvm.functions.Function1

class GetStoredBookingInteractor(
    private val bookingsRepository: BookingsRepository,
    private val crashesController: CrashlyticsController
) : Function1<String, Booking?> {
    override operator fun invoke(bookingId: String): Booking? {
        val booking = bookingsRepository.getStoredBooking(bookingId).get()
        if (booking != null) {
            return booking
        }
        // The exception is only tracked, never thrown, so callers just see null.
        crashesController.trackNonFatal(WeirdBookingNotCachedButItShouldException(bookingId, null))
        return null
    }
}
