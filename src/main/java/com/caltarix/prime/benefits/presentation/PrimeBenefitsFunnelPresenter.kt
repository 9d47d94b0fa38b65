/*
 * Looks up the subscription offer price through the executor at construction and, once it arrives,
 * populates the view from the funnel mapper. Clicks and page changes are then forwarded to the two
 * trackers, and the subscribe button also closes the screen.
 */
package com.caltarix.prime.benefits.presentation

import com.caltarix.domain.core.Executor
import com.caltarix.prime.benefits.domain.interactors.GetSubscriptionOfferPriceInteractor
import com.caltarix.prime.benefits.presentation.model.PrimeBenefitsFunnelUiMapper
import com.caltarix.prime.benefits.presentation.model.PrimeBenefitsFunnelUiModel
import com.caltarix.prime.benefits.presentation.tracking.BenefitsFunnelTracker
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker

class PrimeBenefitsFunnelPresenter(
    private val view: View,
    uiMapper: PrimeBenefitsFunnelUiMapper,
    private val primeBenefitsTracker: BenefitsFunnelTracker,
    getSubscriptionOfferPriceInteractor: GetSubscriptionOfferPriceInteractor,
    executor: Executor,
    private val primeFunnelFreeTrialTracker: PrimeFunnelFreeTrialTracker
) {
    init {
        // The callback discards the price, so the model comes from uiMapper.map alone; the lookup
        // only decides when populateView runs.
        executor.enqueueAndDispatch(getSubscriptionOfferPriceInteractor) { _: Double ->
            view.populateView(
                uiMapper.map()
            )
        }
    }

    fun onSubscribeButtonClick() {
        // Tracking happens before the view closes.
        primeFunnelFreeTrialTracker.trackOnContinueButtonClicked()
        view.closeScreenFromCTA()
    }

    fun onPageChanged(position: Int) {
        primeFunnelFreeTrialTracker.trackCarouselPageChanged(position)
    }

    fun onPageClicked() {
        primeBenefitsTracker.onCarouselCardClicked()
    }

    interface View {
        fun populateView(model: PrimeBenefitsFunnelUiModel)
        fun closeScreenFromCTA()
    }
}
