package com.caltarix.app.android.postpurchaseancillaries.feedback.view

import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesFailureFeedbackPresenter
import com.caltarix.ui.R

/**
 * Failure screen for bags added after booking; it binds the baggage failure presenter and icon.
 */
class BaggageFailureFeedbackView : AncillariesFailureFeedbackView() {

    private val lazyPresenter: AncillariesFailureFeedbackPresenter by lazy {
        dependencyInjector.provideBaggageFeedbackFailurePresenter(this, activity)
    }

    override val presenter: AncillariesFailureFeedbackPresenter
        get() = lazyPresenter

    override fun requestData() {
        presenter.getBaggageViews()
    }

    override fun getImageResource(): Int {
        return R.drawable.icon_bags_fail
    }

    companion object {
        fun newInstance(): BaggageFailureFeedbackView {
            return BaggageFailureFeedbackView()
        }
    }
}
