/*
 * Bridges a callback-driven Google sign-in controller from the data layer to the presentation-side
 * GoogleSignInController, and exposes sign-in as a suspending call that returns an Either. A
 * caller must call onAttach with an Activity before signIn, which otherwise throws. signIn
 * installs a one-shot result callback and then starts the account chooser. The inner controller
 * launches intents through the attached GoogleSignInCallback. The caller routes the resulting
 * activity results back through onSignInActivityResult or onSelectEmailActivityResult, and that
 * completes the pending call.
 */
package com.caltarix.injector.adapter.guidedlogin.social

import android.app.Activity
import android.content.Intent
import com.caltarix.dataodigeo.auth.GoogleAuth
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.UserProfile
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInError
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInCallback
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.SocialSignInResultCallback
import com.caltarix.presenter.model.LoginType
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GuidedLoginGoogleSignInControllerAdapter(
    googleAuth: GoogleAuth
) : GoogleSignInController {

    /**
     * Built on first use. Its anonymous callbacks read googleSignInCallback and
     * googleSignInResultCallback only when invoked, so they reach whichever listeners are set at
     * that moment, or nothing when those are null.
     */
    private val googleSignInController by lazy {
        com.caltarix.dataodigeo.net.controllers.GoogleSignInController(
            googleAuth,
            object : com.caltarix.dataodigeo.net.controllers.GoogleSignInCallback {
                // The inner controller's hide-progress signal reaches the presentation layer as a
                // cancelled sign-in.
                override fun hideProgress() {
                    googleSignInCallback?.onSignInCancelled()
                }

                override fun launchIntent(intent: Intent, resultCode: Int) {
                    // The request code picks the launcher: 1002 opens the email selector, and any
                    // other code, such as 1000, opens the sign-in screen.
                    if (resultCode == GOOGLE_SELECT_EMAIL_CODE) {
                        googleSignInCallback?.launchGoogleEmailSelector(intent)
                    } else {
                        googleSignInCallback?.launchGoogleSignIn(intent)
                    }
                }
            },
            object : com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback {
                override fun onSuccess(userData: MutableMap<String, String>, userProfile: UserProfile, source: String, loginType: LoginType) {
                    googleSignInResultCallback?.onSuccess(userData, userProfile, source)
                }

                override fun onError(error: MslError, source: String) {
                    googleSignInResultCallback?.onError(error, source)
                }
            }
        )
    }
    private var activity: Activity? = null
    internal var googleSignInCallback: GoogleSignInCallback? = null
    internal var googleSignInResultCallback: SocialSignInResultCallback? = null

    override fun onAttach(signInCallback: GoogleSignInCallback, activity: Any) {
        // The cast happens before anything is stored, so a non-Activity argument throws
        // ClassCastException and leaves the earlier state unchanged.
        this.activity = activity as Activity
        googleSignInCallback = signInCallback
    }

    override fun onDetach(activity: Any) {
        // State is cleared only when the detaching activity equals the attached one, so a late
        // detach from an older activity leaves a newer attachment intact. The pending result
        // callback is kept.
        if (this.activity?.let { it == activity } == true) {
            this.activity = null
            googleSignInCallback = null
        }
    }

    /**
     * with(activity) makes this the attached activity, so the null check below rejects a signIn
     * made before onAttach.
     */
    override suspend fun signIn(): Either<SocialSignInError, SocialSignInInfo> = with(activity) {
        if (this == null) {
            throw IllegalStateException("You forgot to attach an activity first! Ensure you call onAttach method before calling signIn")
        }
        // Suspends until one result callback fires. Each callback resumes once and then clears the
        // field, so a later inner-controller result finds null and cannot resume the finished
        // continuation again.
        suspendCancellableCoroutine { continuation ->
            googleSignInResultCallback = object : SocialSignInResultCallback {
                override fun onSuccess(userData: MutableMap<String, String>, userProfile: UserProfile, source: String) {
                    continuation.resume(SocialSignInInfo(userData, userProfile, source).toRight())
                    googleSignInResultCallback = null
                }

                override fun onError(error: MslError, source: String) {
                    // When the MslError has no message, the fallback text is "Error".
                    continuation.resume(SocialSignInError(error, error.message ?: "Error").toLeft())
                    googleSignInResultCallback = null
                }
            }

            googleSignInController.showAccountChooserandLogin()
        }
    }

    override fun onSignInActivityResult(data: Any?) {
        activity?.let {
            // Data that is not an Intent is passed as null. Without an attached activity, the
            // result is dropped.
            googleSignInController.onActivityResult(GOOGLE_SIGN_IN_CODE, data as? Intent, it)
        }
    }

    override fun onSelectEmailActivityResult(data: Any?) {
        activity?.let {
            googleSignInController.onActivityResult(GOOGLE_SELECT_EMAIL_CODE, data as? Intent, it)
        }
    }

    companion object {
        private const val GOOGLE_SIGN_IN_CODE = 1000
        private const val GOOGLE_SELECT_EMAIL_CODE = 1002
    }
}
