/*
 * Supplies the localized texts of the password setup step. mapView builds the form state around
 * the given email, which passes through unlocalized. The other methods each return a single
 * message for loading, success, server error or invalid password format.
 */
package com.caltarix.prime.onboarding.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class PrimeOnBoardingSetupPasswordUiMapper internal constructor(private val localizablesInteractor: GetLocalizablesInterface) {
    fun mapView(email: String) = PrimeOnBoardingSetupPasswordUiModel(
        title = localizablesInteractor.getString("prime_setup_password_title"),
        description = localizablesInteractor.getString("prime_setup_password_description"),
        userEmail = email,
        passwordInputHint = localizablesInteractor.getString("prime_setup_password_label"),
        cta = localizablesInteractor.getString("prime_setup_password_cta")
    )

    fun mapLoadingMessage() = localizablesInteractor.getString("prime_setup_password_loading")

    fun mapDoneMessage() = localizablesInteractor.getString("prime_setup_password_done")

    /**
     * Server errors reuse the shared sso error key rather than a prime-specific one.
     */
    fun mapErrorMessage() = localizablesInteractor.getString("sso_error_server")

    fun mapInputError() = localizablesInteractor.getString("sso_form_error_password_format")
}
