/*
 * Baggage success feedback screen: the presenter is built lazily from the dependency injector on
 * its first read, and requestData asks it for the baggage views, shown beside the bag success
 * icon.
 */
package com.caltarix.app.android.postpurchaseancillaries.feedback.view

import com.caltarix.presentation.postpurchaseancillaries.feedback.AncillariesSuccessFeedbackPresenter
import com.caltarix.ui.R

class BaggageSuccessFeedbackView : AncillariesSuccessFeedbackView() {

    /**
     * Built once, on the first read of presenter, so dependencyInjector and activity must be
     * usable by then.
     */
    private val lazyPresenter: AncillariesSuccessFeedbackPresenter by lazy {
        dependencyInjector.provideBaggageFeedbackSuccessPresenter(this, activity)
    }

    override val presenter: AncillariesSuccessFeedbackPresenter
        get() = lazyPresenter

    override fun requestData() {
        presenter.getBaggageViews()
    }

    override fun getImageResource(): Int {
        return R.drawable.icon_bags_success
    }

    companion object {
        fun newInstance(): BaggageSuccessFeedbackView {
            return BaggageSuccessFeedbackView()
        }
    }
}
