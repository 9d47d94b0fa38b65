/*
 * Suspend block that captures a booking and, when invoked, returns the presenter's buyer-info
 * model for it through mapToBuyerInfoUiModel.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.bookingdetails.accommodation.view.widgets.buyerinfo.BuyerInfoUiModel
import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

internal class AccommodationDetailsPresenterOnInitDeferredBuyerInfoUiModelClosure(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> BuyerInfoUiModel {
    /**
     * Ignores the scope; the mapping runs on each invoke, not at construction.
     */
    override suspend fun invoke(scope: CoroutineScope): BuyerInfoUiModel = presenter.mapToBuyerInfoUiModel(booking)
}
