/*
 * Holds the create-password texts and legal URLs built by the mapper; the button stays disabled
 * unless buttonEnabled is set.
 */
package com.caltarix.guidedlogin.createpassword.presentation.model

data class CreatePasswordUiModel(
  val title: String,
  val description: String,
  val textFieldHint: String,
  val newsLetter: String,
  val button: String,
  val registerLegal: String,
  val termsAndConditionsText: String,
  val termsAndConditionsUrl: String,
  val privacyText: String,
  val privacyUrl: String,
  val buttonEnabled: Boolean = false
)
