/*
 * Builds the social-login screen model from an email and an optional active email status, taking
 * every label from localizables.
 */
package com.caltarix.guidedlogin.loginwithsocial.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusSource

class LoginWithSocialUiMapper(private val localizablesInterface: GetLocalizablesInterface) {

    /**
     * A null email becomes "". Each social button is shown only when loginFailure's source matches
     * it, so a null loginFailure hides both, while both button labels are always loaded.
     */
    fun map(email: String?, loginFailure: EmailStatusModel.Active?) = LoginWithSocialUiModel(
        email = email.orEmpty(),
        title = localizablesInterface.getString("login_email_social_account_title"),
        showFacebookButton = loginFailure?.source == EmailStatusSource.Facebook,
        facebookButton = localizablesInterface.getString("login_social_button_facebook"),
        showGoogleButton = loginFailure?.source == EmailStatusSource.Google,
        googleButton = localizablesInterface.getString("login_social_button_google")
    )

    /**
     * Loading text kept separate from the screen model.
     */
    fun getLoadingMessage(): String = localizablesInterface.getString("loadingviewcontroller_message_loading")
}
