/*
 * Drives the flights retention screen. On init it fetches the membership status and the retention
 * flow type on the IO dispatcher, maps them into one UI model, hands it to the view, and only then
 * stores the funnel listener. Screen tracking fires on the first onResume only. Each button click
 * is tracked first and then forwarded to the listener, if one is set.
 */
package com.caltarix.prime.retention.presentation

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import com.caltarix.prime.retention.domain.GetRetentionFlowTypeInteractor
import com.caltarix.prime.retention.domain.PrimeRetentionFlowType
import com.caltarix.prime.retention.presentation.model.PrimeRetentionFlightsUiMapper
import com.caltarix.prime.retention.presentation.model.PrimeRetentionFlightsUiModel
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker
import com.caltarix.prime.retention.view.OnRetentionFunnelListener
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PrimeRetentionFlightsPresenter(
    private val view: View,
    private val uiMapper: PrimeRetentionFlightsUiMapper,
    private val viewScope: CoroutineScope,
    private val ioDispatcher: CoroutineDispatcher,
    private val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    private val primeRetentionTracker: PrimeRetentionTracker,
    private val getRetentionFlowTypeInteractor: GetRetentionFlowTypeInteractor,
) {

    /**
     * Stays true for the presenter's lifetime, so later onResume calls after returning to the
     * screen send no further screen events.
     */
    private var isScreenAlreadyTracked = false
    private var onFunnelClickListener: OnRetentionFunnelListener? = null

    fun initPresenter(listener: OnRetentionFunnelListener?) = viewScope.launch {
        // Started before the flow-type lookup so both calls run at the same time; the result is
        // awaited only when the UI model is built.
        val primeMembershipStatus = viewScope.async(ioDispatcher) {
            getPrimeMembershipStatusInteractor()
        }
        // Any error while resolving the flow type falls back to the default flow
        val funnelFlowType = when (val result = withContext(ioDispatcher) { getRetentionFlowTypeInteractor() }) {
            is Either.Left -> PrimeRetentionFlowType.DEFAULT
            is Either.Right -> result.value
        }
        // A status other than Prime, or a null membership, gives an expiration of 0L. The second
        // argument is true only for UPCOMING_TRIP, so the DEFAULT fallback maps to false.
        view.populateView(
            uRetentionFlightsUiModel = uiMapper.map(
                (primeMembershipStatus.await() as? PrimeMembershipStatus.Prime)?.membership?.expirationDate ?: 0L,
                funnelFlowType == PrimeRetentionFlowType.UPCOMING_TRIP
            )
        )
        // Runs after populateView, so clicks made before init finishes are tracked but not
        // forwarded, unless setOnFunnelClickListener was called directly.
        setOnFunnelClickListener(listener)
    }

    fun onResume() {
        if (!isScreenAlreadyTracked) {
            primeRetentionTracker.trackFlightsScreen()
            isScreenAlreadyTracked = true
        }
    }

    /**
     * A listener set here is replaced when a running initPresenter reaches its own assignment.
     */
    fun setOnFunnelClickListener(onFunnelClickListener: OnRetentionFunnelListener?) {
        this.onFunnelClickListener = onFunnelClickListener
    }

    fun onKeepBenefitsClicked() {
        // Tracked before forwarding, so the event is sent even when no listener is set.
        primeRetentionTracker.trackOnKeepBenefitsClicked("prime_retention_days-left", "keep-prime")
        onFunnelClickListener?.onKeepPrimeClick()
    }

    fun onCancelSubscriptionClicked() {
        primeRetentionTracker.trackOnCancelSubscriptionClicked("prime_retention_days-left", "cancel-prime")
        onFunnelClickListener?.onCancelSubscriptionClick()
    }

    interface View {
        fun populateView(uRetentionFlightsUiModel: PrimeRetentionFlightsUiModel)
    }
}
