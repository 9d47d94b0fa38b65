/*
 * Handles an incoming auto-login link: it tracks receipt, then either skips login when a session
 * already exists or logs in with the link's email and magic token. onAutoLoginFinished is called
 * on each path, directly when skipping and from inside the login callback otherwise.
 */
package com.caltarix.onboarding.domain.interactor.common

import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.deeplinks.model.AutoLoginInfo
import com.caltarix.domain.login.LoginOrigin
import com.caltarix.onboarding.domain.interactor.tracker.AutoLoginTracker

class AutoLoginInteractor(
    private val loginInteractor: LoginInteractor,
    private val sessionController: SessionController,
    private val autoLoginTracker: AutoLoginTracker,
    private val markPrimeOnboardingAsDisplayedInteractor: () -> Boolean
) {

    fun performAutoLogin(autoLoginInfo: AutoLoginInfo, onAutoLoginFinished: () -> Unit) {
        autoLoginTracker.trackAutoLoginReceived()
        if (sessionController.isLoggedIn) {
            // If credentials are null, neither skip event is tracked, but the callback below still
            // runs.
            sessionController.getCredentials()?.let {
                // Compares the session's stored user with the link email only to choose which skip
                // event to track.
                if (it.user == autoLoginInfo.email) {
                    autoLoginTracker.trackAutoLoginSkipSameAccount()
                } else {
                    autoLoginTracker.trackAutoLoginSkipDifferentAccount()
                }
            }
            onAutoLoginFinished()
        } else {
            loginInteractor.login(
                autoLoginInfo.email,
                autoLoginInfo.magicToken,
                null,
                null,
                null,
                "loginToken",
                LoginOrigin.MAGIC_LINK.value,
            ) {
                // On success the prime onboarding is marked as displayed; the Boolean that marker
                // returns is ignored.
                if (it) {
                    disablePrimeOnboarding()
                    autoLoginTracker.trackAutoLoginSuccess()
                } else {
                    autoLoginTracker.trackAutoLoginFail()
                }
                onAutoLoginFinished()
            }
        }
    }

    private fun disablePrimeOnboarding() {
        markPrimeOnboardingAsDisplayedInteractor()
    }
}
