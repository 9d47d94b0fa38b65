/*
 * Fills the about-the-app model from localized strings, including the feedback e-mail address,
 * which is itself read from localizables.
 */
package com.caltarix.presentation.myaccount.mapper

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.AboutTheAppUiModel

class AboutTheAppUiModelMapper(val getLocalizablesInteractor: GetLocalizablesInteractor) {

    /**
     * Every call reads all six strings again and builds a new model.
     */
    fun map() = AboutTheAppUiModel(
        title = getLocalizablesInteractor.getString("sso_account_app_title"),
        termsAndConditionsText = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_terms"),
        feedbackText = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_feedback"),
        shareTheAppText = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_shareapp"),
        enjoyingText = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_leavefeedback"),
        configFeedBackEmail = getLocalizablesInteractor.getString("config_feedback_mail")
    )
}
