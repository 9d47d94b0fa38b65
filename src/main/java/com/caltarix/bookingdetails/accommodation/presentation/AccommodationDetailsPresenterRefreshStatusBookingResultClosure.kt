/*
 * Suspend block that fetches the booking again from getBookingInteractor, using the presenter's
 * email and bookingId.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

internal class AccommodationDetailsPresenterRefreshStatusBookingResultClosure(
    private val presenter: AccommodationDetailsPresenter
) : suspend (CoroutineScope) -> Booking? {
    /**
     * Passes false as the third argument; the scope is ignored and a null Booking passes through.
     */
    override suspend fun invoke(scope: CoroutineScope): Booking? =
        presenter.getBookingInteractor.invoke(presenter.email, presenter.bookingId, false)
}
