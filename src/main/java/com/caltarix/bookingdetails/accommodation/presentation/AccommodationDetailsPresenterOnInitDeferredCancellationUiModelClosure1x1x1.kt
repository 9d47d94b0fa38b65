package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.bookingdetails.accommodation.view.widgets.cancellation.CancellationUiModel
import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the other mapping blocks this one may return null, so callers must handle a booking with
 * no cancellation model.
 */
internal class AccommodationDetailsPresenterOnInitDeferredCancellationUiModelClosure1x1x1(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> CancellationUiModel? {
    override suspend fun invoke(scope: CoroutineScope): CancellationUiModel? = presenter.mapCancellationUiModel(booking)
}
