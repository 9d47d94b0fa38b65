package com.caltarix.app.android.postpurchaseancillaries.payment

import com.caltarix.app.android.extensions.getDependencyInjector
import com.caltarix.presentation.postpurchaseancillaries.payment.AncillariesPaymentPresenter

/**
 * Payment for bags added after booking.
 */
class BaggagePaymentView : AncillariesPaymentView() {
    override val presenter: AncillariesPaymentPresenter by lazy {
        getDependencyInjector().provideBaggagePaymentPresenter(this)
    }
}

/**
 * Payment for seats chosen after booking.
 */
class SeatsPaymentView : AncillariesPaymentView() {
    override val presenter: AncillariesPaymentPresenter by lazy {
        getDependencyInjector().provideSeatsPaymentPresenter(this)
    }
}

/**
 * Payment for the seats and bags chosen in the check-in funnel.
 */
class CheckinPaymentView : AncillariesPaymentView() {
    override val presenter: AncillariesPaymentPresenter by lazy {
        getDependencyInjector().provideCheckinPaymentPresenter(this)
    }
}
