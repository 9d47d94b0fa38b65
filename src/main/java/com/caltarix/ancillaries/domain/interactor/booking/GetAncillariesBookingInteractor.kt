/*
 * Looks up a booking by id and wraps the outcome in Either: a found booking becomes Right, and a
 * null lookup becomes Left with a new InvalidBookingIdError.
 */
package com.caltarix.ancillaries.domain.interactor.booking

import com.caltarix.ancillaries.domain.entity.error.InvalidBookingIdError
import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.mytrips.Booking

class GetAncillariesBookingInteractor(private val repository: AncillariesBookingsRepository) : (String) -> Either<InvalidBookingIdError, Booking> {

    /**
     * The class is itself a function type, so callers invoke it as interactor(id).
     */
    override operator fun invoke(bookingId: String) =
        repository.getBooking(bookingId)
            ?.let { booking -> booking.toRight() }
            ?: InvalidBookingIdError().toLeft()
}
