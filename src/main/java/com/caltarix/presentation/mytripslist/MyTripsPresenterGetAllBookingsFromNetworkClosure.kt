/*
 * Wraps the bookings interactor as a suspending no-argument function that forwards its Either of
 * error or bookings, so it can serve as a bookings provider.
 */
package com.caltarix.presentation.mytripslist

import com.caltarix.domain.booking.interactor.GetBookingsInteractor
import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking

internal class MyTripsPresenterGetAllBookingsFromNetworkClosure(
    private val receiver: GetBookingsInteractor
) : suspend () -> Either<MslError, List<Booking>> {
    override suspend fun invoke(): Either<MslError, List<Booking>> = receiver.invoke()
}
