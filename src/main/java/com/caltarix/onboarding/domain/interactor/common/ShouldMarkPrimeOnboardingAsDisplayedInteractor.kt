/*
 * Decides whether prime onboarding should be marked displayed: false when the A/B controller hides
 * onboarding, otherwise the membership status's prime-or-prime-mode result. invoke gets membership
 * synchronously, while await gets the same answer from a suspending lookup.
 */
package com.caltarix.onboarding.domain.interactor.common

import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.data.ab.ABTestController

internal class ShouldMarkPrimeOnboardingAsDisplayedInteractor(
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val abTestController: ABTestController
) : () -> Boolean {

    override fun invoke(): Boolean {
        // The A/B check runs first, so membership is never queried while onboarding is switched
        // off.
        if (!shouldShowOnBoarding()) {
            return false
        }

        return getPrimeMembershipStatusInteractor().isPrimeOrPrimeMode()
    }

    suspend fun await(): Boolean {
        if (!shouldShowOnBoarding()) {
            return false
        }

        return getPrimeMembershipStatusInteractor.await().isPrimeOrPrimeMode()
    }

    private fun shouldShowOnBoarding(): Boolean =
        abTestController.shouldShowOnBoarding()
}
