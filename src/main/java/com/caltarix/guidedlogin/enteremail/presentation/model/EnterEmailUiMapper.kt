/*
 * Builds the enter-email screen model from localized string keys, adding the caller's
 * button-enabled flag and the result of the Google-availability check.
 */
package com.caltarix.guidedlogin.enteremail.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class EnterEmailUiMapper(
    private val localizablesInterface: GetLocalizablesInterface,
    private val isGoogleButtonAvailable: () -> Boolean
) {
    /**
     * isGoogleButtonAvailable is called on every map call, so googleButtonVisible shows its value
     * at mapping time, not at construction.
     */
    fun map(enterEmailButtonEnabled: Boolean): EnterEmailUiModel = EnterEmailUiModel(
        title = localizablesInterface.getString("login_email_title"),
        textFieldHint = localizablesInterface.getString("login_email_input"),
        button = localizablesInterface.getString("login_email_button_primary"),
        enterEmailButtonEnabled = enterEmailButtonEnabled,
        googleButtonVisible = isGoogleButtonAvailable(),
        socialFacebookText = localizablesInterface.getString("login_social_button_facebook"),
        socialGoogleText = localizablesInterface.getString("login_social_button_google"),
        socialLoginTitle = localizablesInterface.getString("login_social_title")
    )

    /**
     * Because this is a getter, the string is looked up again on every read.
     */
    val loadingMessage: String
        get() = localizablesInterface.getString("loadingviewcontroller_message_loading")
}
