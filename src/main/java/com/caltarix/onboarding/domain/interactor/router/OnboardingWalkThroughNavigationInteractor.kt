/*
 * Builds the walkthrough as a fixed two-step list, Login first and then PostActionExecutor, each
 * wrapping the navigation passed to the constructor.
 */
package com.caltarix.onboarding.domain.interactor.router

import com.caltarix.onboarding.domain.entity.OnboardingStep

internal class OnboardingWalkThroughNavigationInteractor(
    private val loginNavigation: OnboardingNavigation,
    private val postActionNavigation: OnboardingNavigation
) : () -> List<OnboardingStep> {
    override fun invoke(): List<OnboardingStep> = listOf(
        OnboardingStep.Login(loginNavigation),
        OnboardingStep.PostActionExecutor(postActionNavigation)
    )
}
