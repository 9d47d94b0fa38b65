/*
 * Saves an email and password to Smart Lock through GoogleAuth, using the activity given at
 * construction.
 */
package com.caltarix.injector.adapter.guidedlogin.social

import android.app.Activity
import android.content.IntentSender
import com.google.android.gms.common.api.ResolvableApiException
import com.caltarix.dataodigeo.auth.GoogleAuth
import com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin.GuidedLoginSmartlockController

class GuidedLoginSmartlockControllerAdapter(
    private val googleAuth: GoogleAuth,
    private val activity: Activity
) : GuidedLoginSmartlockController {

    override fun saveCredentials(email: String, password: String) {
        googleAuth.saveCredentialsOnSmartLock(
            activity,
            email,
            password,
            object : GoogleAuth.SaveCallback {
                // When saving needs user confirmation, the resolution starts on the same activity
                // with request code 1003. A failure to send its intent is swallowed, so that save
                // is silently abandoned.
                override fun onCredentialsResolutionRequired(e: ResolvableApiException) {
                    try {
                        e.startResolutionForResult(activity, SMARTLOCK_SAVE_CREDENTIAL_REQUEST)
                    } catch (ignored: IntentSender.SendIntentException) {
                        // Ignore
                    }
                }

                // Neither failure nor success is reported back to the caller.
                override fun onCredentialsFailed() {
                    // do nothing
                }

                override fun onCredentialsSaved() {
                    // do nothing
                }
            }
        )
    }

    companion object {

        private const val SMARTLOCK_SAVE_CREDENTIAL_REQUEST = 1003
    }
}
