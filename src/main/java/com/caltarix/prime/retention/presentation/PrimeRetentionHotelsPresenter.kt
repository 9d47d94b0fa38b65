/*
 * Drives the hotels retention screen. On init it shows the base UI model at once, suspends until
 * the hotels interactor delivers its list, shows the mapped hotels, and only then stores the
 * funnel listener. Screen tracking fires on the first onResume only. Clicks are tracked under the
 * hotel-discounts label and then forwarded to the listener, if present.
 */
package com.caltarix.prime.retention.presentation

import com.caltarix.prime.retention.domain.RetentionHotelsInteractor
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsItemsUiModel
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiMapper
import com.caltarix.prime.retention.presentation.model.PrimeRetentionHotelsUiModel
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker
import com.caltarix.prime.retention.view.OnRetentionFunnelListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrimeRetentionHotelsPresenter(
    private val view: View,
    private val uiMapper: PrimeRetentionHotelsUiMapper,
    private val viewScope: CoroutineScope,
    private val retentionHotelsInteractor: RetentionHotelsInteractor,
    private val primeRetentionTracker: PrimeRetentionTracker
) {

    /**
     * Keeps onResume from tracking the screen more than once per presenter instance.
     */
    private var isScreenAlreadyTracked = false
    private var onFunnelClickListener: OnRetentionFunnelListener? = null

    fun initPresenter(listener: OnRetentionFunnelListener?) = viewScope.launch {
        // Shown before the hotel lookup suspends, so the screen has content while hotels load.
        view.populateView(uiMapper.map())
        val hotels = retentionHotelsInteractor.await()
        view.populateHotels(uiMapper.mapHotelsItems(hotels))
        // Assigned only after the hotels are shown; clicks before then are tracked but reach no
        // listener.
        onFunnelClickListener = listener
    }

    fun onResume() {
        if (!isScreenAlreadyTracked) {
            primeRetentionTracker.trackHotelsScreen()
            isScreenAlreadyTracked = true
        }
    }

    fun onCancelSubscriptionClicked() {
        // The event is recorded even when the listener is still null.
        primeRetentionTracker.trackOnCancelSubscriptionClicked("prime_retention_hotel-discounts", "cancel-prime")
        onFunnelClickListener?.onCancelSubscriptionClick()
    }

    fun onKeepBenefitsClicked() {
        primeRetentionTracker.trackOnKeepBenefitsClicked("prime_retention_hotel-discounts", "keep-prime")
        onFunnelClickListener?.onKeepPrimeClick()
    }

    fun setOnFunnelClickListener(onFunnelClickListener: OnRetentionFunnelListener?) {
        this.onFunnelClickListener = onFunnelClickListener
    }

    interface View {
        fun populateView(uRetentionHotelsUiModel: PrimeRetentionHotelsUiModel)
        fun populateHotels(uRetentionHotelsUiModel: List<PrimeRetentionHotelsItemsUiModel>)
    }
}
