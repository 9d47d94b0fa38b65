/*
 * Loads the user's bookings and the imported flight bookings through the executor and returns them
 * as one Right list. If a successful fetch finishes after the user has logged out, the repository
 * is cleared instead.
 */
package com.caltarix.domain.booking.interactor

import com.caltarix.bookings.BookingRequestType
import com.caltarix.domain.booking.BookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking

class GetBookingsInteractor(
    private val executor: Executor,
    private val repository: BookingsRepository,
    private val sessionController: SessionController
) {
    suspend operator fun invoke(
        type: BookingRequestType = BookingRequestType.REMOTE
    ): Either<MslError, List<Booking>> {
        val email = sessionController.userInfo?.email
        // Captured before the request so a logout during it can be detected afterwards.
        val wasLoggedIn = sessionController.isLoggedIn()
        val res = executor.async { repository.getUserBookings(email, type) }
        // Passes true for every request type other than REMOTE; awaited at once while the user
        // bookings call may still run.
        val imported = executor.async { repository.getImportedFlightBookings((type != BookingRequestType.REMOTE)) }.await()
        return res.await().let { it ->
            // A logout during the request discards the fetched bookings
            if ((it.isSuccess() && wasLoggedIn && !sessionController.isLoggedIn())) {
                repository.clear()
                emptyList<Booking>().toRight()
            } else {
                // A failed fetch still gives Right, holding only the imported bookings, which come
                // first in the list.
                val bookings = if (it.isSuccess()) it.get() else emptyList()
                (imported + bookings).toRight()
            }
        }
    }
}
