/*
 * Suspend block that binds a presenter and a booking so the check-in model can be built later, on
 * invoke, through mapToCheckInUiModel.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.bookingdetails.accommodation.view.widgets.checkindates.CheckInUiModel
import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

internal class AccommodationDetailsPresenterOnInitDeferredCheckInUiModelClosure(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> CheckInUiModel {
    /**
     * The scope parameter is unused.
     */
    override suspend fun invoke(scope: CoroutineScope): CheckInUiModel = presenter.mapToCheckInUiModel(booking)
}
