/*
 * Gives QA entry points into onboarding. It can start the router's QA navigation directly, or
 * first reset the consent, step and login-display state through their collaborators. The fast
 * variant resets and passes showLogin as true.
 */
package com.caltarix.onboarding.presentation.presenters

import com.caltarix.domain.adapter.LoginDisplayInteractorInterface
import com.caltarix.onboarding.domain.interactor.common.SetStepInteractor
import com.caltarix.onboarding.presentation.navigation.OnboardingRouter
import com.caltarix.onboarding.presentation.presenters.consent.OnboardingQAPrivacyConsentScreenHelper

class OnboardingQAPresenter(
    private val privacyConsentHelper: OnboardingQAPrivacyConsentScreenHelper,
    private val onboardingRouter: OnboardingRouter,
    private val setStepInteractor: SetStepInteractor,
    private val loginDisplayInteractor: LoginDisplayInteractorInterface
) {

    fun navigateToOnboarding() {
        initNavigation()
    }

    fun navigateToOnboardingWithReset() {
        reset()
        initNavigation()
    }

    fun navigateToFastOnboarding() {
        reset()
        initNavigation(showLogin = true)
    }

    /**
     * showLogin defaults to false, so only navigateToFastOnboarding passes true.
     */
    private fun initNavigation(showLogin: Boolean = false) {
        onboardingRouter.initNavigationForQA(showLogin)
    }

    /**
     * Public, so it can be called on its own without starting navigation. It resets the consent
     * helper, then the step, then the login display, in that order.
     */
    fun reset() {
        privacyConsentHelper.reset()
        setStepInteractor.reset()
        loginDisplayInteractor.reset()
    }
}
