/*
 * Passes a booking to the bookings repository to be saved with its ancillary options, with no
 * checks or changes of its own.
 */
package com.caltarix.bookingflow.interactor

import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.entities.mytrips.Booking

class SaveBookingWithBaggageOptionsInteractor(val repository: BookingsRepository) {

    fun call(booking: Booking) {
        repository.saveWithAncillaryOptions(booking)
    }
}
