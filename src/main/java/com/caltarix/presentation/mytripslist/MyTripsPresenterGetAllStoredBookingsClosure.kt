/*
 * Exposes the presenter's stored-bookings lookup as a suspending no-argument function returning
 * the same Either, usable wherever a bookings provider is expected.
 */
package com.caltarix.presentation.mytripslist

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking

internal class MyTripsPresenterGetAllStoredBookingsClosure(
    private val receiver: MyTripsPresenter
) : suspend () -> Either<MslError, List<Booking>> {
    override suspend fun invoke(): Either<MslError, List<Booking>> = receiver.getStoredBookingsEither()
}
