/*
 * Loads a user's own bookings and their imported flight bookings from the repository at the same
 * time through the executor, then merges both into one successful result. The session is read
 * before and after the fetch, and a logout in between clears the repository and returns an empty
 * list instead.
 */
package com.caltarix.bookings.interactor

import com.caltarix.bookings.BookingRequestType
import com.caltarix.bookings.BookingsRepository
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.FlightBooking

class GetBookingsInteractor(
    private val executor: Executor,
    private val repository: BookingsRepository,
    private val sessionController: SessionController,
) {
    suspend operator fun invoke(
        type: BookingRequestType = BookingRequestType.REMOTE,
    ): Either<MslError, List<FlightBooking>> {
        val email = sessionController.getUserInfo()?.email
        // Captured before the fetch starts so that a logout happening during it can be detected
        // afterwards.
        val isLoggedIn = sessionController.isLoggedIn()
        val userBookingsDeferred = executor.async {
            repository.getUserBookings(email, type)
        }
        val importedBookingsDeferred = executor.async {
            // Imported bookings may come from cache for every request type except REMOTE.
            repository.getImportedFlightBookings(type != BookingRequestType.REMOTE)
        }

        val deferredResult = importedBookingsDeferred.await()
        val result = userBookingsDeferred.await()

        // The user logged out while the bookings were being fetched
        if (result.isSuccess && isLoggedIn && !sessionController.isLoggedIn()) {
            repository.clear()
            return emptyList<FlightBooking>().toRight()
        }
        // A failed user-bookings result is not passed on; the imported bookings are still returned
        // as a success.
        val bookings = if (result.isSuccess) result.get() else emptyList()
        // Imported bookings come first in the merged list, followed by the user's own bookings.
        return (deferredResult + bookings).toRight()
    }
}
