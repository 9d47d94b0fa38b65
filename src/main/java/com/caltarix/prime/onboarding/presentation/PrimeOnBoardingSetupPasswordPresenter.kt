/*
 * Drives a screen where a passwordless user sets a password. Init fills the view with the email
 * and disables the CTA. Each onPasswordChanged stores the text and toggles the CTA and the input
 * error from the PasswordValidator results. onCtaClick launches in the injected scope, shows a
 * loader, and awaits the interactor with the email, the token and the stored password. It then
 * shows a done dialog or an error and tracks the matching analytics event. The view reports the
 * dialog's dismissal back through onDoneDialogDismissed.
 */
package com.caltarix.prime.onboarding.presentation

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.validators.PasswordValidator
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.domain.interactors.PrimeSetUpPasswordInteractor
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingSetupPasswordUiMapper
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingSetupPasswordUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PrimeOnBoardingSetupPasswordPresenter(
    private val passwordlessData: PasswordlessData,
    private val coroutineScope: CoroutineScope,
    private val view: View,
    private val uiMapper: PrimeOnBoardingSetupPasswordUiMapper,
    private val homePage: Page<Void>,
    private val primeSetUpPasswordInteractor: PrimeSetUpPasswordInteractor,
    private val trackerController: TrackerController
) {
    private val passwordValidator = PasswordValidator()
    /**
     * Starts empty and is changed only by onPasswordChanged. onCtaClick reads it when its
     * coroutine reaches the interactor call, not when the click happens.
     */
    private var currentPassword: String = ""

    init {
        view.populateView(uiMapper.mapView(passwordlessData.email))
        // The CTA stays disabled until some password passes both validator checks in
        // onPasswordChanged.
        view.disableCta()
    }

    fun onCtaClick() {
        coroutineScope.launch {
            view.showLoader(uiMapper.mapLoadingMessage())
            val wasPasswordSet = primeSetUpPasswordInteractor.await(
                passwordlessData.email,
                passwordlessData.token,
                currentPassword
            )
            // The loader is hidden before the branch, so it is cleared on both the success and the
            // failure path.
            view.hideLoader()
            if (wasPasswordSet) {
                view.showDoneDialog(uiMapper.mapDoneMessage())
                trackerController.trackAnalyticsEvent(
                    "prime_onboarding_password",
                    "prime_password",
                    "create_pwd_success_pag:onboard-pass"
                )
            } else {
                view.showError(uiMapper.mapErrorMessage())
                trackerController.trackAnalyticsEvent(
                    "prime_onboarding_password",
                    "prime_password",
                    "create_pwd_error_pag:onboard-pass"
                )
            }
        }
    }

    fun onPasswordChanged(password: String) {
        currentPassword = password
        val isValidLength = passwordValidator.validateLength(password)
        val isValid = passwordValidator.validateField(password)
        // There are three outcomes. If both checks pass, the error is cleared and the CTA is
        // enabled. If the length is valid but the content fails, the error is shown and the CTA is
        // disabled. If the length fails, only the CTA is disabled, so an error shown earlier stays
        // on screen.
        if (isValidLength && isValid) {
            view.clearInputError()
            view.enableCta()
        } else if (isValidLength) {
            view.showInputError(uiMapper.mapInputError())
            view.disableCta()
        } else {
            view.disableCta()
        }
    }

    /**
     * The flag comes from the view. True navigates home with a null argument, and false asks the
     * view to close itself.
     */
    fun onDoneDialogDismissed(wasPasswordSet: Boolean) {
        if (wasPasswordSet) {
            homePage.navigate(null)
        } else {
            view.closeWithSuccess()
        }
    }

    /**
     * Only records the back event. This method performs no navigation or view change.
     */
    fun onBackPressed() {
        trackerController.trackAnalyticsEvent(
            "prime_onboarding_password",
            "navigation_elements",
            "go_back_pag:onboard-pass"
        )
    }

    interface View {
        fun populateView(uiModel: PrimeOnBoardingSetupPasswordUiModel)
        fun showLoader(message: String)
        fun hideLoader()
        fun disableCta()
        fun enableCta()
        fun clearInputError()
        fun showInputError(errorMessage: String)
        fun showDoneDialog(message: String)
        fun closeWithSuccess()
        fun showError(message: String)
    }
}
