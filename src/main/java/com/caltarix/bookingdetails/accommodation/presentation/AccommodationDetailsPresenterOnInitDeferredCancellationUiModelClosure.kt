package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.bookingdetails.accommodation.view.widgets.cancellation.CancellationUiModel
import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block mapping the captured booking to its cancellation model through the presenter; the
 * scope argument is never used.
 */
internal class AccommodationDetailsPresenterOnInitDeferredCancellationUiModelClosure(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> CancellationUiModel {
    override suspend fun invoke(scope: CoroutineScope): CancellationUiModel = presenter.mapCancellationUiModel(booking)
}
