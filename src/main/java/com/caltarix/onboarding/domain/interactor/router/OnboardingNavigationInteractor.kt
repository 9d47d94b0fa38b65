/*
 * Builds the ordered onboarding steps (welcome, privacy, login, post-action), each wrapping its
 * injected navigation, and drops login when the display interactor says it should not be shown.
 * Each call returns a fresh list. saveState persists a step separately through the step
 * interactor.
 */
package com.caltarix.onboarding.domain.interactor.router

import com.caltarix.domain.adapter.LoginDisplayInteractorInterface
import com.caltarix.onboarding.domain.entity.OnboardingStep
import com.caltarix.onboarding.domain.interactor.common.SetStepInteractor

class OnboardingNavigationInteractor(
    private val setStepInteractor: SetStepInteractor,
    private val welcomeNavigation: OnboardingNavigation,
    private val privacyNavigation: OnboardingNavigation,
    private val loginNavigation: OnboardingNavigation,
    private val postActionNavigation: OnboardingNavigation,
    private val loginDisplayInteractor: LoginDisplayInteractorInterface
) : () -> List<OnboardingStep> {

    override operator fun invoke(): List<OnboardingStep> {
        // Held in a variable so the removal below can name this exact instance.
        val loginStep = OnboardingStep.Login(loginNavigation)
        return mutableListOf<OnboardingStep>(
            OnboardingStep.Welcome(welcomeNavigation),
            OnboardingStep.Privacy(privacyNavigation),
            loginStep,
            OnboardingStep.PostActionExecutor(postActionNavigation)
        ).apply {
            removeLoginStepIfAlreadyDisplayed(this, loginStep)
        }
    }

    private fun removeLoginStepIfAlreadyDisplayed(
        steps: MutableList<OnboardingStep>,
        loginStep: OnboardingStep.Login
    ) {
        // Uses the interactor's no-argument form, so the fast-onboarding flag plays no part in
        // this filtering.
        if (!loginDisplayInteractor.shouldBeDisplayed()) {
            steps.remove(loginStep)
        }
    }

    suspend fun saveState(step: OnboardingStep) {
        setStepInteractor.async(step)
    }
}
