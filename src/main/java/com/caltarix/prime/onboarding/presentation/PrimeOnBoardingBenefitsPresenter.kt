/*
 * Presents the Prime onboarding benefits screen. On construction it fills the view from a model
 * mapped only on whether passwordless data is present, and it records a screen view. The
 * set-up-account action tracks the click and stores the onboarding-shown flag. It then opens the
 * passwordless page when data exists, or the home page otherwise. Carousel page changes are only
 * forwarded to the tracker.
 */
package com.caltarix.prime.onboarding.presentation

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingBenefitsUiMapper
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingBenefitsUiModel
import com.caltarix.prime.onboarding.presentation.tracking.PrimeOnBoardingTracker

class PrimeOnBoardingBenefitsPresenter(
    private val passwordlessData: PasswordlessData?,
    view: View,
    uiMapper: PrimeOnBoardingBenefitsUiMapper,
    private val primeOnBoardingTracker: PrimeOnBoardingTracker,
    private val passwordlessPage: Page<PasswordlessData>,
    private val homePage: Page<Void>,
    private val preferencesController: PreferencesControllerInterface
) {
    init {
        // The mapper gets only a Boolean for whether the data is present, so the email and token
        // never reach the UI model.
        view.populateView(uiMapper.map(passwordlessData != null))
        primeOnBoardingTracker.trackBenefitsScreen()
    }

    fun onSetUpAccountButtonClicked() {
        primeOnBoardingTracker.trackOnSetUpYourAccountButtonClicked()
        // The flag is saved before the null check, so it is written on both navigation paths.
        preferencesController.saveBooleanValue("primeAllUsersOnBoardingShown", true)
        passwordlessData.also {
            if (it != null) {
                passwordlessPage.navigate(it)
            } else {
                homePage.navigate(null)
            }
        }
    }

    fun onCarouselPageChanged(position: Int) {
        primeOnBoardingTracker.trackOnCarouselPageChanged(position)
    }

    interface View {
        fun populateView(uiModel: PrimeOnBoardingBenefitsUiModel)
    }
}
