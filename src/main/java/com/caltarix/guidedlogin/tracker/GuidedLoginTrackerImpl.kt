package com.caltarix.guidedlogin.tracker

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.prime.PrimeCD31

/**
 * Guided-login analytics: each screen as a screen view under "/A_app/sso/", each click as an event
 * of the screen's "sso_" category. Screens that know whether the account is Prime also save the
 * Prime custom dimension (CD31) before tracking, so later hits carry it.
 */
class GuidedLoginTrackerImpl(
    private val trackerController: TrackerController,
    private val savePrimeCD31: (PrimeCD31) -> Unit
) : GuidedLoginTracker {

    override fun trackEnterPasswordScreen(isPrime: Boolean) = trackPrimeScreen(ENTER_PASSWORD, isPrime)

    override fun trackEnterPasswordSocialScreen(isPrime: Boolean) = trackPrimeScreen(ENTER_PASSWORD_SOCIAL, isPrime)

    override fun trackPasswordScreenForgotPasswordClick(hasSocialLogin: Boolean) =
        trackClick(passwordScreen(hasSocialLogin), SignInAction.FORGOT_PASSWORD.value)

    override fun trackPasswordScreenLoginClick(hasSocialLogin: Boolean) =
        trackClick(passwordScreen(hasSocialLogin), SignInAction.LOGIN.value)

    override fun trackResetPasswordScreen(isPrime: Boolean) = trackPrimeScreen(RESET_PASSWORD, isPrime)

    override fun trackSigningRegisterScreen() = trackScreen(SIGN_IN_REGISTER)

    override fun trackCreatePasswordScreen() = trackScreen(CREATE_PASSWORD)

    override fun trackCreatePasswordScreenCreateAccountClick(isUserOptedToCreateAccountChecked: Boolean) =
        trackClick(CREATE_PASSWORD, "$CREATE_ACCOUNT_LABEL$isUserOptedToCreateAccountChecked")

    override fun trackPasswordSetupScreen(isUserOptedToCreateAccountChecked: Boolean) = trackScreen(PASSWORD_SETUP)

    override fun trackInformationScreenOfType(screenType: String, isPrime: Boolean) = trackPrimeScreen(screenType, isPrime)

    override fun trackSignInClick(signInMethod: SignInMethod, screenName: String) =
        trackClick(screenName, "$SIGN_IN_LABEL${signInMethod.value}")

    override fun trackSignInError(signInMethod: SignInMethod, screenName: String) =
        trackClick(screenName, "$SIGN_IN_ERROR_LABEL${signInMethod.value}")

    override fun trackInformationScreenDoLaterClick(screenType: String) =
        trackClick(screenType, InformationScreenAction.DO_LATER.value)

    override fun trackInformationScreenGoToMyEmailsClick(screenType: String) =
        trackClick(screenType, InformationScreenAction.MY_EMAILS.value)

    override fun trackSocialAccountScreen(isPrime: Boolean) = trackPrimeScreen(SOCIAL_ACCOUNT, isPrime)

    private fun passwordScreen(hasSocialLogin: Boolean) = if (hasSocialLogin) ENTER_PASSWORD_SOCIAL else ENTER_PASSWORD

    private fun trackPrimeScreen(screen: String, isPrime: Boolean) {
        savePrimeCD31(if (isPrime) PrimeCD31.SUBSCRIBER else PrimeCD31.NON_SUBSCRIBER)
        trackScreen(screen)
    }

    private fun trackScreen(screen: String) {
        trackerController.trackAnalyticsScreen("$SCREEN_PREFIX$screen/")
    }

    private fun trackClick(screen: String, label: String) {
        trackerController.trackAnalyticsEvent("$CATEGORY_PREFIX$screen", ACTION, "${label}_pag:$screen")
    }

    private companion object {
        const val SCREEN_PREFIX = "/A_app/sso/"
        const val CATEGORY_PREFIX = "sso_"
        const val ACTION = "sso"
        const val SIGN_IN_REGISTER = "sign-in-register"
        const val ENTER_PASSWORD = "enter-password"
        const val ENTER_PASSWORD_SOCIAL = "enter-password-social"
        const val RESET_PASSWORD = "reset-password"
        const val CREATE_PASSWORD = "create-password"
        const val PASSWORD_SETUP = "password-setup"
        const val SOCIAL_ACCOUNT = "social-account"
        const val SIGN_IN_LABEL = "sign-in_"
        const val SIGN_IN_ERROR_LABEL = "sign-in-error_"
        const val CREATE_ACCOUNT_LABEL = "create-account_newsletter:"
    }
}
