package com.caltarix.presentation.myaccount.mapper

import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.myaccount.model.AboutTheAppUiModel

/**
 * Each call re-reads every localized string, so the model reflects the current localizables.
 */
class AboutTheAppUiModelMapper(val getLocalizablesInteractor: GetLocalizablesInteractor) {

    fun map() = AboutTheAppUiModel(
        title = getLocalizablesInteractor.getString("sso_account_app_title"),
        terms = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_terms"),
        feedback = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_feedback"),
        shareApp = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_shareapp"),
        leaveFeedback = getLocalizablesInteractor.getString("aboutoptionsmodule_about_option_leavefeedback"),
        feedbackMail = getLocalizablesInteractor.getString("config_feedback_mail")
    )
}
