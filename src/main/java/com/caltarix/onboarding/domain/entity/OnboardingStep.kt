/*
 * Models the onboarding steps as a closed set; each carries a fixed string name and a navigation
 * interactor that defaults to an empty one. The name is the value that gets persisted, and find
 * turns a stored entity back into a step.
 */
package com.caltarix.onboarding.domain.entity

import com.caltarix.onboarding.data.entity.OnboardingStepEntity
import com.caltarix.onboarding.domain.interactor.router.EmptyStepNavigationInteractor
import com.caltarix.onboarding.domain.interactor.router.OnboardingNavigation

sealed class OnboardingStep(
    val name: String,
    val stepInteractor: OnboardingNavigation = EmptyStepNavigationInteractor(),
) {
    class Welcome(
        val interactor: OnboardingNavigation = EmptyStepNavigationInteractor(),
    ) : OnboardingStep(
        "WELCOME_STEP",
        interactor,
    )

    class Privacy(
        val interactor: OnboardingNavigation = EmptyStepNavigationInteractor(),
    ) : OnboardingStep(
        "PRIVACY_STEP",
        interactor,
    )

    class Login(
        val interactor: OnboardingNavigation = EmptyStepNavigationInteractor(),
    ) : OnboardingStep(
        "LOGIN_STEP",
        interactor,
    )

    class PostActionExecutor(
        val interactor: OnboardingNavigation = EmptyStepNavigationInteractor(),
    ) : OnboardingStep(
        "POST_ACTION_STEP",
        interactor,
    )

    companion object {
        /**
         * Matches on the stored name, so the order of branches is irrelevant; any unrecognised
         * value, including the one SetStepInteractor.reset writes, falls back to Welcome. Restored
         * steps always get the default empty interactor, not the one they were saved with.
         */
        fun find(stepEntity: OnboardingStepEntity): OnboardingStep =
            when (stepEntity.step) {
                "WELCOME_STEP" -> Welcome()
                "LOGIN_STEP" -> Login()
                "PRIVACY_STEP" -> Privacy()
                "POST_ACTION_STEP" -> PostActionExecutor()
                else -> Welcome()
            }

        /**
         * The final step of the flow is PostActionExecutor, created with the default interactor.
         */
        fun lastState() = PostActionExecutor()
    }
}
