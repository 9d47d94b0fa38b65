/*
 * Builds the help section model by resolving four fixed localizable keys and passing the COVID
 * flag through.
 */
package com.caltarix.presentation.myaccount.mapper

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.QuestionsUiModel

class QuestionsUiModelMapper(private val getLocalizablesInteractor: GetLocalizablesInteractor) {
    /**
     * The COVID text is always resolved, even when shouldShowCovidOption is false. Only
     * showCOVID19Changes carries the flag, and no other field depends on it.
     */
    fun map(shouldShowCovidOption: Boolean): QuestionsUiModel = QuestionsUiModel(
        title = getLocalizablesInteractor.getString(SSO_ACCOUNT_HELP_TITLE),
        helpCenterText = getLocalizablesInteractor.getString(HELPCENTER_BUTTON),
        contactUsText = getLocalizablesInteractor.getString(ABOUTOPTIONSMODULE_ABOUT_OPTION_CONTACTUS),
        travelAlertCOVID19Text = getLocalizablesInteractor.getString(ABOUTOPTIONSMODULE_ABOUT_OPTION_COVID_INFO),
        showCOVID19Changes = shouldShowCovidOption
    )

    companion object {
        private const val SSO_ACCOUNT_HELP_TITLE = "sso_account_help_title"
        private const val HELPCENTER_BUTTON = "helpcenter_button"
        private const val ABOUTOPTIONSMODULE_ABOUT_OPTION_CONTACTUS = "aboutoptionsmodule_about_option_contactus"
        private const val ABOUTOPTIONSMODULE_ABOUT_OPTION_COVID_INFO = "aboutoptionsmodule_about_option_covid_info"
    }
}
