/*
 * Suspend block that loads the presenter's booking by bookingId through
 * getStoredBookingInteractor.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

internal class AccommodationDetailsPresenterOnInitBookingResultClosure(
    private val presenter: AccommodationDetailsPresenter
) : suspend (CoroutineScope) -> Booking? {
    /**
     * The scope is ignored, and a null Booking passes through unchanged.
     */
    override suspend fun invoke(scope: CoroutineScope): Booking? = presenter.getStoredBookingInteractor.invoke(presenter.bookingId)
}
