/*
 * A no-argument function object that asks the given presenter to select the onboarding step result
 * when invoked.
 */
package com.caltarix.onboarding.presentation.presenters

internal class OnboardingWelcomePresenterLoadingFinishedClosure(
    private val receiver: OnboardingWelcomePresenter,
) : () -> Unit {
    override fun invoke() {
        receiver.selectOnboardingStepResult()
    }
}
