package com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin

import android.content.Intent

/**
 * The screen that starts the Google screens the sign-in asks for: the email selector and the
 * sign-in itself.
 */
interface GoogleSignInCallback : CancellableSignInCallback {
    fun launchGoogleEmailSelector(intent: Intent)

    fun launchGoogleSignIn(intent: Intent)
}
