/*
 * Seat success feedback screen: the presenter comes lazily from the dependency injector, and
 * requestData asks it for the seat views, which appear next to the seat success icon.
 */
package com.caltarix.app.android.postpurchaseancillaries.feedback.view

import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesSuccessFeedbackPresenter
import com.caltarix.ui.R

class SeatsSuccessFeedbackView : AncillariesSuccessFeedbackView() {

    /**
     * Built on the first presenter read, so dependencyInjector and activity must be ready at that
     * point.
     */
    private val lazyPresenter: AncillariesSuccessFeedbackPresenter by lazy {
        dependencyInjector.provideSeatsFeedbackSuccessPresenter(this, activity)
    }

    override val presenter: AncillariesSuccessFeedbackPresenter
        get() = lazyPresenter

    override fun requestData() {
        presenter.getSeatsViews()
    }

    override fun getImageResource(): Int {
        return R.drawable.icon_seats_success
    }

    companion object {
        fun newInstance(): SeatsSuccessFeedbackView {
            return SeatsSuccessFeedbackView()
        }
    }
}
