/*
 * Shows the chosen result screen, tracks which screen was seen, and routes the call-to-action
 * button. initPresenter stores the screen that onCTAClicked later reads, so initPresenter must be
 * called first. Until then the screen defaults to failure, and the button leads home.
 */
package com.caltarix.prime.extension.presentation

import com.caltarix.domain.navigation.Page
import com.caltarix.prime.extension.domain.model.PrimeExtensionResultScreen
import com.caltarix.prime.extension.presentation.model.PrimeExtensionResponseMapper
import com.caltarix.prime.extension.presentation.model.PrimeExtensionResponseUiModel
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.presentation.tracking.PrimeExtensionResultTracker

class PrimeExtensionResultPresenter(
    val view: View,
    private val mapper: PrimeExtensionResponseMapper,
    private val benefitsPage: Page<PasswordlessData?>,
    private val trackerController: PrimeExtensionResultTracker,
    private val homePage: Page<Void>
) {
    private var nextScreen = PrimeExtensionResultScreen.FAILURE_SCREEN

    fun initPresenter(nextScreen: PrimeExtensionResultScreen) {
        this.nextScreen = nextScreen
        view.populateView(mapper.map(nextScreen))
        // Screens other than success and failure are displayed but not tracked.
        when (nextScreen) {
            PrimeExtensionResultScreen.SUCCESS_SCREEN -> trackerController.trackOnSuccessScreen()
            PrimeExtensionResultScreen.FAILURE_SCREEN -> trackerController.trackOnFailureScreen()
            else -> {}
        }
    }

    /**
     * Success opens the benefits page with null passwordless data. Any other screen goes to the
     * home page, and that click is not tracked.
     */
    fun onCTAClicked() {
        if (nextScreen == PrimeExtensionResultScreen.SUCCESS_SCREEN) {
            trackerController.trackOnSuccessCtaClick()
            benefitsPage.navigate(null)
        } else {
            homePage.navigate(null)
        }
    }

    interface View {
        fun populateView(model: PrimeExtensionResponseUiModel)
    }
}
