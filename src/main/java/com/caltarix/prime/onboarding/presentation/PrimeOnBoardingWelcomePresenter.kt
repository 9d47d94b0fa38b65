/*
 * Presents the welcome screen for a Prime deeplink param. Init maps the param into the view and
 * tracks the screen view. The continue action branches on the param's runtime type. An extension
 * param goes to login when it has no passwordless token, and to password setup otherwise. Every
 * other param goes to the benefits page with passwordless data or null. Skip stores the
 * onboarding-shown flag and goes home, and onAuthenticationSuccessful opens the extension page.
 */
package com.caltarix.prime.onboarding.presentation

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam
import com.caltarix.domain.deeplinks.PrimeExtensionParam
import com.caltarix.domain.deeplinks.PrimeOnboardingParam
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingWelcomeUiMapper
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingWelcomeUiModel
import com.caltarix.prime.onboarding.presentation.tracking.PrimeOnBoardingWelcomeTracker

class PrimeOnBoardingWelcomePresenter(
    private val primeDeeplinkParam: PrimeDeeplinkActionParam,
    view: View,
    uiMapper: PrimeOnBoardingWelcomeUiMapper,
    private val primeOnBoardingTracker: PrimeOnBoardingWelcomeTracker,
    private val primeOnBoardingBenefitsPage: Page<PasswordlessData?>,
    private val loginPage: Page<Void>,
    private val setUpPasswordPage: Page<PasswordlessData>,
    private val primeExtensionPage: Page<PrimeExtensionParam>,
    private val homePage: Page<Void>,
    private val preferencesController: PreferencesControllerInterface
) {
    init {
        view.populateView(uiMapper.map(primeDeeplinkParam))
        primeOnBoardingTracker.trackWelcomeScreen()
    }

    fun onContinueButtonClicked() {
        primeOnBoardingTracker.trackWelcomeOnCtaClick()
        // The PrimeOnboardingParam branch and the else branch call the same handler. For any other
        // type, that handler's safe cast fails and the benefits page receives null.
        when (primeDeeplinkParam) {
            is PrimeExtensionParam -> onClaimExtensionClicked()
            is PrimeOnboardingParam -> onContinueToOnBoardingClicked()
            else -> onContinueToOnBoardingClicked()
        }
    }

    fun onAuthenticationSuccessful() {
        // This requires the param to be a PrimeExtensionParam. Any other type makes this hard cast
        // throw ClassCastException.
        primeExtensionPage.navigate(primeDeeplinkParam as PrimeExtensionParam)
    }

    fun onSkipButtonClicked() {
        // This uses the same preference key that the benefits presenter sets from its
        // set-up-account action.
        preferencesController.saveBooleanValue("primeAllUsersOnBoardingShown", true)
        primeOnBoardingTracker.trackWelcomeOnSkipButtonClick()
        homePage.navigate(null)
    }

    private fun onClaimExtensionClicked() {
        (primeDeeplinkParam as? PrimeExtensionParam)?.let {
            when {
                // Only the token decides between the two pages. A param with an email but no token
                // still goes to login.
                it.passwordlessToken == null -> loginPage.navigate(null)
                else -> setUpPasswordPage.navigate(
                    providePasswordlessData(it.email, it.passwordlessToken)
                )
            }
        }
    }

    private fun onContinueToOnBoardingClicked() {
        (primeDeeplinkParam as? PrimeOnboardingParam)?.let {
            primeOnBoardingBenefitsPage.navigate(
                providePasswordlessData(it.email, it.passwordlessToken)
            )
        } ?: run { primeOnBoardingBenefitsPage.navigate(null) }
    }

    /**
     * Returns null unless both values are present. For example, a present email with a null token
     * gives null, so the benefits page then receives null.
     */
    private fun providePasswordlessData(email: String?, passwordlessToken: String?): PasswordlessData? {
        if (email == null || passwordlessToken == null) return null
        return PasswordlessData(email, passwordlessToken)
    }

    interface View {
        fun populateView(uiModel: PrimeOnBoardingWelcomeUiModel)
    }
}
