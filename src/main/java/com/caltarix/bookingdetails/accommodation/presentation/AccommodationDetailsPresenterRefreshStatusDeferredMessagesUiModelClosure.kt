/*
 * Suspend block that builds message models for a captured booking through the presenter's
 * mapToMessagesUiModel, the same call the on-init messages block makes.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.ui.widgets.messages.MessageUIModel
import kotlinx.coroutines.CoroutineScope

internal class AccommodationDetailsPresenterRefreshStatusDeferredMessagesUiModelClosure(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> List<MessageUIModel>? {
    /**
     * The scope goes unused, and a null list is returned as is.
     */
    override suspend fun invoke(scope: CoroutineScope): List<MessageUIModel>? = presenter.mapToMessagesUiModel(booking)
}
