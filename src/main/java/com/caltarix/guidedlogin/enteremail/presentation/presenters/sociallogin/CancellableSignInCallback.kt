package com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin

/**
 * Told when the user leaves a social sign-in before it ends.
 */
interface CancellableSignInCallback {
    fun onSignInCancelled()
}
