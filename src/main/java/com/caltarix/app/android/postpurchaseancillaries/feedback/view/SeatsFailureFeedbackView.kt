/*
 * Seat failure feedback screen: on first access the presenter is taken lazily from the dependency
 * injector, and requestData asks it for the seat views, shown with the seat failure icon.
 */
package com.caltarix.app.android.postpurchaseancillaries.feedback.view

import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesFailureFeedbackPresenter
import com.caltarix.ui.R

class SeatsFailureFeedbackView : AncillariesFailureFeedbackView() {

    /**
     * Created once, on the first presenter read, from dependencyInjector and the current activity.
     */
    private val lazyPresenter: AncillariesFailureFeedbackPresenter by lazy {
        dependencyInjector.provideSeatsFeedbackFailurePresenter(this, activity)
    }

    override fun requestData() {
        presenter.getSeatsViews()
    }

    override val presenter: AncillariesFailureFeedbackPresenter
        get() = lazyPresenter

    override fun getImageResource(): Int {
        return R.drawable.icon_seats_fail
    }

    companion object {
        fun newInstance(): SeatsFailureFeedbackView {
            return SeatsFailureFeedbackView()
        }
    }
}
