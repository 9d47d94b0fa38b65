/*
 * Builds the create-password screen model by looking up each text and URL through the localizables
 * interface, and composes the legal sentence from the terms and privacy labels.
 */
package com.caltarix.guidedlogin.createpassword.presentation.model

import com.caltarix.domain.adapter.GetLocalizablesInterface

class CreatePasswordUiMapper(private val localizablesInterface: GetLocalizablesInterface) {

  fun map(buttonEnabled: Boolean = false): CreatePasswordUiModel {
    return CreatePasswordUiModel(
      title = localizablesInterface.getString("login_create_password_title"),
      description = localizablesInterface.getString("login_create_password_description"),
      textFieldHint = localizablesInterface.getString("login_create_password_input_newpassword"),
      newsLetter = localizablesInterface.getString("login_create_password_optin"),
      button = localizablesInterface.getString("login_create_password_button_primary"),
      registerLegal = getRegisterLegalText(),
      termsAndConditionsText = localizablesInterface.getString("sso_termsandconditions"),
      termsAndConditionsUrl = localizablesInterface.getString("aboutoptionsmodule_about_option_terms_url"),
      privacyText = localizablesInterface.getString("sso_privacy"),
      privacyUrl = localizablesInterface.getString("aboutoptionsmodule_about_option_privacy_policy_url"),
      buttonEnabled = buttonEnabled
    )
  }

  /**
   * Bold tags are removed before formatting, and then the format placeholders receive the terms
   * label and the privacy label in that order. For example, the template "Accept %1$s and %2$s"
   * gives "Accept " followed by both labels. A template with more placeholders than these two
   * arguments makes format throw.
   */
  private fun getRegisterLegalText(): String =
    localizablesInterface.getString("android_sso_register_legal")
      .replace(oldValue = "<b>", newValue = "")
      .replace(oldValue = "</b>", newValue = "")
      .format(
        localizablesInterface.getString("sso_termsandconditions"),
        localizablesInterface.getString("sso_privacy")
      )

  fun getLoadingMessage(): String =
    localizablesInterface.getString("loadingviewcontroller_message_loading")
}
