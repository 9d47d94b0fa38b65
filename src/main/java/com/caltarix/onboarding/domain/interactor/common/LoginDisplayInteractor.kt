/*
 * Decides whether the login screen should be shown and records that it was, backed by a flag in
 * onboarding preferences.
 */
package com.caltarix.onboarding.domain.interactor.common

import com.caltarix.domain.adapter.LoginDisplayInteractorInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.onboarding.data.storage.OnboardingPreferencesController

class LoginDisplayInteractor(
    private val onboardingPreferenceController: OnboardingPreferencesController,
    private val sessionController: SessionController
) : LoginDisplayInteractorInterface {

    /**
     * Returns true only when the legacy onboarding wasn't shown, the login flag is unset and no
     * user is logged in; for example, a logged-in user never sees it, even after reset.
     */
    override fun shouldBeDisplayed(
        legacyOnboardingAlreadyShown: Boolean
    ): Boolean = !legacyOnboardingAlreadyShown &&
        onboardingPreferenceController.isLoginAlreadyDisplayed.not() &&
        sessionController.isLoggedIn.not()

    override fun markAsDisplayed() {
        onboardingPreferenceController.setLoginDisplayed()
    }

    override fun reset() {
        onboardingPreferenceController.resetLoginDisplayed()
    }
}
