/*
 * Runs as an animation callback that ignores its Animator argument. It animates the full-fare
 * card's expanded group in, hides the fragment's benefits in price-freeze mode, and then scrolls
 * the fragment to the full-fare card.
 */
package com.caltarix.prime.ancillary.view

import android.animation.Animator

import com.caltarix.prime.ancillary.presentation.model.PrimeAncillaryFreeTrialLimitationUiModel
import com.caltarix.prime.databinding.FragmentPrimeAncillaryFreeTrialLimitationBinding

internal class PrimeAncillaryFreeTrialLimitationFragmentSelectFullFareCardExpandClosure(
    private val binding: FragmentPrimeAncillaryFreeTrialLimitationBinding,
    private val uiModel: PrimeAncillaryFreeTrialLimitationUiModel,
    private val fragment: PrimeAncillaryFreeTrialLimitationFragment
) : (Animator?) -> Unit {
    override fun invoke(animator: Animator?) {
        with(binding) {
            animateEnterFullFare(freeTrialLimitationFullFareCardExpandedGroup)
            // Benefits are hidden only when the fare card model is in price-freeze mode.
            if (uiModel.primeFareCardUiModel.priceFreezeMode) {
                fragment.hideBenefits()
            }
            with(fragment) { freeTrialLimitationFullFareCard.scrollToCard() }
        }
    }
}
