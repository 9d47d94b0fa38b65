/*
 * Display state for the enter-email screen. Both flags default to false, so leaving them out
 * disables the button and hides Google.
 */
package com.caltarix.guidedlogin.enteremail.presentation.model

data class EnterEmailUiModel(
    val title: String,
    val textFieldHint: String,
    val button: String,
    val enterEmailButtonEnabled: Boolean = false,
    val googleButtonVisible: Boolean = false,
    val socialGoogleText: String,
    val socialFacebookText: String,
    val socialLoginTitle: String
)
