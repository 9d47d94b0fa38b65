/*
 * Drives the lose-benefits retention screen. On init it tracks the screen view, fetches data from
 * the interactor, maps it into a UI model for the view, and then stores the funnel listener.
 * Button and switch callbacks record tracking events and then either forward to the listener or
 * toggle the view's error. Cancelling goes ahead only when the agreement flag is true; otherwise a
 * warning is tracked and the error is shown.
 */
package com.caltarix.prime.retention.presentation

import com.caltarix.prime.retention.domain.PrimeRetentionLoseBenefitsInteractor
import com.caltarix.prime.retention.domain.PrimeRetentionLoseBenefitsInteractorResponse
import com.caltarix.prime.retention.presentation.model.PrimeRetentionLoseBenefitsUiMapper
import com.caltarix.prime.retention.presentation.model.PrimeRetentionLoseBenefitsUiModel
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker
import com.caltarix.prime.retention.view.OnRetentionFunnelListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PrimeRetentionLoseBenefitsPresenter(
    private val view: View,
    private val uiMapper: PrimeRetentionLoseBenefitsUiMapper,
    private val viewScope: CoroutineScope,
    private val primeRetentionLoseBenefitsInteractor: PrimeRetentionLoseBenefitsInteractor,
    private val primeRetentionTracker: PrimeRetentionTracker
) {

    /**
     * Nullable, and every callback reaches it through a safe call, so with no listener set a click
     * is only tracked.
     */
    private var onFunnelClickListener: OnRetentionFunnelListener? = null

    /**
     * The listener is stored only after the interactor call returns inside the coroutine, so
     * clicks before then find no listener unless setOnFunnelClickListener was called directly. The
     * returned Job lets the caller cancel or wait for this work.
     */
    fun initPresenter(listener: OnRetentionFunnelListener?): Job = viewScope.launch {
        primeRetentionTracker.trackLoseBenefitsScreen()
        updateUI(primeRetentionLoseBenefitsInteractor())
        setOnFunnelClickListener(listener)
    }

    private fun updateUI(response: PrimeRetentionLoseBenefitsInteractorResponse) {
        val model = uiMapper.map(response)
        view.populateView(model)
    }

    fun setOnFunnelClickListener(onFunnelClickListener: OnRetentionFunnelListener?) {
        this.onFunnelClickListener = onFunnelClickListener
    }

    fun onKeepBenefitsButtonClicked() {
        primeRetentionTracker.trackOnLoseBenefitsNextPage("keep-prime")
        onFunnelClickListener?.onKeepPrimeClick()
    }

    fun onCancelSubscriptionButtonClicked(agreementAccepted: Boolean) {
        if (agreementAccepted) {
            primeRetentionTracker.trackOnLoseBenefitsNextPage("cancel-prime")
            onFunnelClickListener?.onCancelSubscriptionClick()
        } else {
            primeRetentionTracker.trackOnLoseBenefitsWarningShown()
            view.showError()
        }
    }

    /**
     * Turning a switch off hides the error, while turning one on only tracks "add", so an error
     * shown by a refused cancel stays until some switch is turned off.
     */
    fun onCheckedChange(isChecked: Boolean, tag: String) {
        if (!isChecked) {
            primeRetentionTracker.trackOnLoseBenefitsSwitchClicked(tag, "remove")
            view.hideError()
        } else {
            primeRetentionTracker.trackOnLoseBenefitsSwitchClicked(tag, "add")
        }
    }

    interface View {
        fun populateView(model: PrimeRetentionLoseBenefitsUiModel)
        fun hideError()
        fun showError()
    }
}
