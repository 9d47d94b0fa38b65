/*
 * Immutable state for the social-login screen, with both buttons hidden by default.
 */
package com.caltarix.guidedlogin.loginwithsocial.presentation.model

data class LoginWithSocialUiModel(val email: String, val title: String, val showFacebookButton: Boolean = false, val facebookButton: String, val showGoogleButton: Boolean = false, val googleButton: String)
