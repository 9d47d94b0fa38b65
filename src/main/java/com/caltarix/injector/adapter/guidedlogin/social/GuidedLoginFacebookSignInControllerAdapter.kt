/*
 * Turns a Facebook login that reports through listener callbacks into a suspending sign-in that
 * returns either an error or the signed-in profile data. A host calls onAttach with its fragment
 * and cancel callback, then signIn, and passes activity results to onSignInActivityResult so the
 * controller can finish. signIn stores a one-shot result callback that the controller's listener
 * relays to. onDetach for the attached fragment drops all three references.
 */
package com.caltarix.injector.adapter.guidedlogin.social

import android.content.Intent
import androidx.fragment.app.Fragment
import com.caltarix.dataodigeo.net.controllers.FacebookController
import com.caltarix.dataodigeo.net.controllers.FacebookSignInCallback
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.UserProfile
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInError
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.CancellableSignInCallback
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.SocialSignInResultCallback
import com.caltarix.presenter.model.LoginType
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class GuidedLoginFacebookSignInControllerAdapter : FacebookSignInController {

    /**
     * Built on first use, so the fragment is read only when the controller asks for it; the
     * listener passes results to whichever callback is stored at that moment and drops loginType.
     */
    private val facebookController by lazy {
        FacebookController(object : FacebookSignInCallback {
            override fun provideFragment(): Fragment {
                return fragment ?: throw IllegalStateException(
                    "You forgot to attach a fragment first! Ensure you call onAttach method before calling signIn"
                )
            }

            override fun hideProgress() {
                // hideProgress reaches the host as a cancellation; it does not resume a pending
                // signIn.
                facebookSignInCallback?.onSignInCancelled()
            }
        }, object : com.caltarix.dataodigeo.net.controllers.SocialSignInResultCallback {
            override fun onSuccess(
                userData: Map<String, String>,
                userProfile: UserProfile,
                source: String,
                loginType: LoginType
            ) {
                socialSignInResultCallback?.onSuccess(userData, userProfile, source)
            }

            override fun onError(error: MslError, source: String) {
                socialSignInResultCallback?.onError(error, source)
            }
        })
    }
    private var fragment: Fragment? = null
    private var socialSignInResultCallback: SocialSignInResultCallback? = null
    private var facebookSignInCallback: CancellableSignInCallback? = null

    override suspend fun signIn(): Either<SocialSignInError, SocialSignInInfo> {
        // Checked before suspending, so a missing onAttach fails at the caller rather than inside
        // provideFragment.
        fragment ?: throw IllegalStateException(
            "You forgot to attach a fragment first! Ensure you call onAttach method before calling signIn"
        )
        return suspendCancellableCoroutine {
            socialSignInResultCallback = object : SocialSignInResultCallback {
                override fun onSuccess(
                    userData: Map<String, String>,
                    userProfile: UserProfile,
                    source: String
                ) {
                    it.resume(SocialSignInInfo(userData, userProfile, source).toRight())
                    // Cleared after resuming, so a later result finds no callback and cannot
                    // resume the continuation twice.
                    socialSignInResultCallback = null
                }

                override fun onError(error: MslError, source: String) {
                    // A null error message becomes the text "Error".
                    it.resume(SocialSignInError(error, error.message ?: "Error").toLeft())
                    socialSignInResultCallback = null
                }
            }
            facebookController.login()
        }
    }

    override fun onAttach(fragment: Any, callback: CancellableSignInCallback) {
        // A second attach replaces the earlier fragment and callback.
        this.fragment = fragment as Fragment
        this.facebookSignInCallback = callback
    }

    override fun onDetach(fragment: Any) {
        // Only the attached fragment clears state, so a stale detach after a newer attach leaves
        // the newer one in place.
        if (this.fragment == fragment) {
            this.fragment = null
            this.facebookSignInCallback = null
            this.socialSignInResultCallback = null
        }
    }

    override fun onSignInActivityResult(requestCode: Int, resultCode: Int, data: Any) {
        facebookController.onActivityResult(requestCode, resultCode, data as Intent)
    }
}
