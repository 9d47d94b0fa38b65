/*
 * Builds the legal links model from three localizable keys whose names mark them as URL entries.
 * The strings are passed on as returned, with no checks.
 */
package com.caltarix.presentation.myaccount.mapper

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.TermsAndConditionsUiModel

class TermsAndConditionsUiModelMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {
    /**
     * map takes no input, so every call gives the same model unless the localizables change
     * between calls. Each call repeats all three lookups.
     */
    fun map(): TermsAndConditionsUiModel = TermsAndConditionsUiModel(
        tcBrand = getLocalizablesInteractor.getString(ABOUTOPTIONSMODULE_ABOUT_OPTION_TERMS_URL),
        tcAirline = getLocalizablesInteractor.getString(ABOUTOPTIONSMODULE_ABOUT_OPTION_TERMS_AIRLINES_URL),
        privacyPolicy = getLocalizablesInteractor.getString(ABOUTOPTIONSMODULE_ABOUT_OPTION_PRIVACY_POLICY_URL)
    )

    companion object {
        private const val ABOUTOPTIONSMODULE_ABOUT_OPTION_TERMS_URL = "aboutoptionsmodule_about_option_terms_url"
        private const val ABOUTOPTIONSMODULE_ABOUT_OPTION_TERMS_AIRLINES_URL = "aboutoptionsmodule_about_option_terms_airlines_url"
        private const val ABOUTOPTIONSMODULE_ABOUT_OPTION_PRIVACY_POLICY_URL = "aboutoptionsmodule_about_option_privacy_policy_url"
    }
}
