/*
 * Suspend block that returns the presenter's message models for a captured booking, as built by
 * mapToMessagesUiModel.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.ui.widgets.messages.MessageUIModel
import kotlinx.coroutines.CoroutineScope

internal class AccommodationDetailsPresenterOnInitDeferredMessagesUiModelClosure(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> List<MessageUIModel>? {
    /**
     * The result is nullable and is returned exactly as the mapper gives it; the scope is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MessageUIModel>? = presenter.mapToMessagesUiModel(booking)
}
