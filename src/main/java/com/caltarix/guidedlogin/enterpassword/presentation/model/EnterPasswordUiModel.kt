/*
 * Holds the localized texts and visibility flags for the enter-password screen. The flags default
 * to false, so callers may omit them.
 */
package com.caltarix.guidedlogin.enterpassword.presentation.model

data class EnterPasswordUiModel(
    val title: String,
    val textFieldHint: String,
    val primaryButton: String,
    val secondaryButton: String,
    val enterEmailButtonEnabled: Boolean = false,
    val isPrime: Boolean = false,
    val socialLoginTitle: String,
    val showFacebookButton: Boolean = false,
    val facebookButton: String,
    val showGoogleButton: Boolean = false,
    val googleButton: String
)
