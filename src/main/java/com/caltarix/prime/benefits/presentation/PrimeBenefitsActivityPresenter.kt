/*
 * Drives the benefits screen: initPresenter fills the view from the purchase mapper and then loads
 * the benefits, while back, resume and CTA events go to the free-trial tracker or back to the
 * view.
 */
package com.caltarix.prime.benefits.presentation

import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.prime.purchase.presentation.PrimePurchaseUiMapper
import com.caltarix.prime.purchase.presentation.PrimePurchaseUiModel
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker

class PrimeBenefitsActivityPresenter(
    private val view: View,
    private val mapper: PrimePurchaseUiMapper,
    private val fromDeepLink: Boolean,
    private val homePage: DeepLinkPage<Void>,
    private val primeFunnelFreeTrialTracker: PrimeFunnelFreeTrialTracker
) {

    fun initPresenter() {
        view.populateView(mapper.map())
        view.loadBenefits(fromDeepLink)
    }

    fun onBackPressed() {
        trackOnBackPressed()
        // Only a screen opened from a deep link navigates to the home page on back; otherwise this
        // method just tracks.
        if (fromDeepLink) {
            homePage.navigate(null)
        }
    }

    private fun trackOnBackPressed() {
        primeFunnelFreeTrialTracker.trackBenefitsBack()
    }

    fun onBenefitsCTAClick() {
        view.closeScreenFromCTA()
    }

    fun onResume() {
        primeFunnelFreeTrialTracker.trackMoreInfoScreen()
    }

    interface View {
        fun loadBenefits(fromDeepLink: Boolean)
        fun populateView(uiModel: PrimePurchaseUiModel)
        fun closeScreenFromCTA()
    }
}
