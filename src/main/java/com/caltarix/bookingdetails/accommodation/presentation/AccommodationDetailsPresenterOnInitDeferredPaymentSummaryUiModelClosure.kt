/*
 * Suspend block that turns the booking held since construction into a payment summary model
 * through the presenter's mapToPaymentUiModel.
 */
package com.caltarix.bookingdetails.accommodation.presentation

import com.caltarix.bookingdetails.accommodation.view.widgets.paymentsummmary.PaymentSummaryUiModel
import com.caltarix.domain.entities.mytrips.Booking
import kotlinx.coroutines.CoroutineScope

/**
 * Implements the suspend (CoroutineScope) -> PaymentSummaryUiModel function type, so an instance
 * can be passed wherever such a block is expected.
 */
internal class AccommodationDetailsPresenterOnInitDeferredPaymentSummaryUiModelClosure(
    private val presenter: AccommodationDetailsPresenter,
    private val booking: Booking
) : suspend (CoroutineScope) -> PaymentSummaryUiModel {
    override suspend fun invoke(scope: CoroutineScope): PaymentSummaryUiModel = presenter.mapToPaymentUiModel(booking)
}
