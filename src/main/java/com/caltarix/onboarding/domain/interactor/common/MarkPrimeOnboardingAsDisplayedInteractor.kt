/*
 * Runs the injected primeOnBoardingVisibility callback only when
 * ShouldMarkPrimeOnboardingAsDisplayedInteractor returns true; the check is evaluated again on
 * every invoke.
 */
package com.caltarix.onboarding.domain.interactor.common

internal class MarkPrimeOnboardingAsDisplayedInteractor(
    private val shouldMarkPrimeOnboardingAsDisplayedInteractor: ShouldMarkPrimeOnboardingAsDisplayedInteractor,
    private val primeOnBoardingVisibility: () -> Boolean
) : () -> Unit {

    override fun invoke() {
        if (shouldMarkPrimeOnboardingAsDisplayedInteractor.invoke()) {
            primeOnBoardingVisibility.invoke()
        }
    }
}
