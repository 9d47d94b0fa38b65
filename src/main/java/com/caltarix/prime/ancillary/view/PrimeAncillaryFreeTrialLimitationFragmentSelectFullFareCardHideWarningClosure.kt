/*
 * Runs as an animation callback that ignores its Animator argument and animates out the Prime
 * price card's warning group together with its icon.
 */
package com.caltarix.prime.ancillary.view

import android.animation.Animator

import com.caltarix.prime.databinding.FragmentPrimeAncillaryFreeTrialLimitationBinding

internal class PrimeAncillaryFreeTrialLimitationFragmentSelectFullFareCardHideWarningClosure(
    private val binding: FragmentPrimeAncillaryFreeTrialLimitationBinding
) : (Animator?) -> Unit {
    override fun invoke(animator: Animator?) {
        with(binding) {
            animateExit(
                freeTrialLimitationPrimePriceCardWarningGroup,
                freeTrialLimitationPrimePriceCardWarningIcon
            )
        }
    }
}
