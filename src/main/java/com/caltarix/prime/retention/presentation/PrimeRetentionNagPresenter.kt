/*
 * Drives the retention nag screen. The constructor maps the nag type, populates the view and
 * tracks the screen right away, so the view must already accept data when the presenter is built.
 * The keep and cancel handlers track with the flex-insurance flag and forward to the optional
 * listener. Back is forwarded without tracking.
 */
package com.caltarix.prime.retention.presentation

import com.caltarix.prime.retention.presentation.model.PrimeRetentionNagUiMapper
import com.caltarix.prime.retention.presentation.model.PrimeRetentionNagUiModel
import com.caltarix.prime.retention.presentation.model.RetentionNagType
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker
import com.caltarix.prime.retention.view.PrimeRetentionNagListener

class PrimeRetentionNagPresenter(
    view: View,
    private val type: RetentionNagType,
    uiMapper: PrimeRetentionNagUiMapper,
    private val tracker: PrimeRetentionTracker
) {
    private var listener: PrimeRetentionNagListener? = null

    init {
        view.populateView(uiMapper.map(type))
        tracker.trackRetentionNagScreen()
    }

    fun setListener(listener: PrimeRetentionNagListener?) {
        this.listener = listener
    }

    fun onBackClicked() {
        listener?.onBackClicked()
    }

    fun onKeepPrimeClicked() {
        tracker.trackOnKeepBenefitsNagClicked(hasFlexInsurance())
        listener?.onKeepPrimeClicked()
    }

    fun onCancelSubscriptionClicked() {
        tracker.trackOnCancelSubscriptionNagClicked(hasFlexInsurance())
        listener?.onCancelSubscriptionClicked()
    }

    /**
     * Only a RetentionFunnelNag carries the flag, so any other type gives false.
     */
    private fun hasFlexInsurance(): Boolean {
        return (type as? RetentionNagType.RetentionFunnelNag)?.hasFlexInsurance ?: false
    }

    interface View {
        fun populateView(model: PrimeRetentionNagUiModel)
    }
}
