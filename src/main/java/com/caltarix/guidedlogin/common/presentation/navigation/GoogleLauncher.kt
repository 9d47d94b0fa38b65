package com.caltarix.guidedlogin.common.presentation.navigation

import android.content.Intent

/**
 * Launches the Google email selector and sign-in screens for the guided-login screens and hands
 * their results (null when cancelled) to the one listener registered for each.
 */
interface GoogleLauncher {
    fun registerEmailSelectorListener(callback: (Intent?) -> Unit)

    fun registerSignInListener(callback: (Intent?) -> Unit)

    fun launchEmailSelector(intent: Intent)

    fun launchSignIn(intent: Intent)
}
