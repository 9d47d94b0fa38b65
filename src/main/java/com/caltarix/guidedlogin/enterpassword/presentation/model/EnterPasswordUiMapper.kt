/*
 * Builds the display model for the enter-password screen. Every label is looked up by a fixed key
 * through the injected localizables interface. The Prime flag and which social button is shown
 * come from the optional active email status.
 */
package com.caltarix.guidedlogin.enterpassword.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusSource

class EnterPasswordUiMapper(private val localizablesInterface: GetLocalizablesInterface) {

    /**
     * A null status gives isPrime false and hides both social buttons, because each safe-call
     * comparison yields false. The email button is disabled on every call.
     */
    fun map(active: EmailStatusModel.Active?): EnterPasswordUiModel {
        return EnterPasswordUiModel(
            title = localizablesInterface.getString("login_password_title"),
            textFieldHint = localizablesInterface.getString("login_password_input"),
            primaryButton = localizablesInterface.getString("login_password_button_primary"),
            secondaryButton = localizablesInterface.getString("login_password_button_secondary"),
            enterEmailButtonEnabled = false,
            isPrime = active?.isPrime ?: false,
            socialLoginTitle = localizablesInterface.getString("login_social_title"),
            showFacebookButton = active?.source == EmailStatusSource.Facebook,
            facebookButton = localizablesInterface.getString("login_social_button_facebook"),
            showGoogleButton = active?.source == EmailStatusSource.Google,
            googleButton = localizablesInterface.getString("login_social_button_google")
        )
    }

    /**
     * The loading text comes from the same interface, separately from map.
     */
    fun getLoadingMessage(): String {
        return localizablesInterface.getString("loadingviewcontroller_message_loading")
    }
}
