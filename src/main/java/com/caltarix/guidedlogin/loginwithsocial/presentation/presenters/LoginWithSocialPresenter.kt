/*
 * Drives a social sign-in screen: it renders the screen from an email and its active status, then
 * lets the user sign in with Google or Facebook. A click shows progress, runs the matching
 * controller's signIn inside viewScope, and on success passes the returned SocialSignInInfo to the
 * login interactor. Any failure is mapped to text, progress is hidden and the error shown, while a
 * successful login hides progress and closes the flow through the navigator. Controllers are
 * attached in onResume and detached in onDetach, and activity results are forwarded to them.
 */
package com.caltarix.guidedlogin.loginwithsocial.presentation.presenters

import com.caltarix.domain.core.Either
import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.CancellableSignInCallback
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInCallback
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController
import com.caltarix.guidedlogin.loginwithsocial.presentation.model.LoginWithSocialUiMapper
import com.caltarix.guidedlogin.loginwithsocial.presentation.model.LoginWithSocialUiModel
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker
import com.caltarix.guidedlogin.tracker.SignInMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LoginWithSocialPresenter(
    private val view: View,
    private val tracker: GuidedLoginTracker,
    private val viewScope: CoroutineScope,
    private val socialLoginInteractor: LoginInteractor,
    private val googleSignInController: GoogleSignInController,
    private val facebookSignInController: FacebookSignInController,
    private val loginWithSocialUiMapper: LoginWithSocialUiMapper,
    private val loginNavigator: LoginNavigator,
    private val errorMessageMapper: ErrorMessageMapper
) {

    interface View {
        fun renderUI(viewData: LoginWithSocialUiModel)
        fun showProgress(message: String)
        fun hideProgress()
        fun showError(message: String)
    }

    private var email: String? = null

    fun init(email: String?, status: EmailStatusModel?) {
        this.email = email
        // The unchecked cast is a precondition: init must receive an Active status, since null or
        // any other status subtype makes the cast throw before anything renders.
        val activeEmailStatus = status as EmailStatusModel.Active
        view.renderUI(loginWithSocialUiMapper.map(email, activeEmailStatus))
        // The tracker is told whether the active account is prime, taken from the same cast status
        // the mapper used.
        tracker.trackSocialAccountScreen(activeEmailStatus.isPrime)
    }

    fun onGoogleSignInActivityResult(intent: Any?) {
        googleSignInController.onSignInActivityResult(intent)
    }

    fun onSelectEmailActivityResult(data: Any?) {
        googleSignInController.onSelectEmailActivityResult(data)
    }

    /**
     * Google's controller is attached with the activity and Facebook's with the fragment, matching
     * which object each later receives in onDetach.
     */
    fun onResume(activity: Any, fragment: Any, googleSignInCallback: GoogleSignInCallback, cancellableSignInCallback: CancellableSignInCallback) {
        googleSignInController.onAttach(googleSignInCallback, activity)
        facebookSignInController.onAttach(fragment, cancellableSignInCallback)
    }

    fun onDetach(activity: Any, fragment: Any) {
        googleSignInController.onDetach(activity)
        facebookSignInController.onDetach(fragment)
    }

    fun onGoogleSignInClicked() {
        tracker.trackSignInClick(SignInMethod.GOOGLE, "social-account")
        showProgress()
        // The launched coroutine waits on signIn; a Left carries an error whose mslError field is
        // mapped to a message, a Right carries the sign-in info for the backend login.
        viewScope.launch {
            when (val result = googleSignInController.signIn()) {
                is Either.Left -> {
                    tracker.trackSignInError(SignInMethod.GOOGLE, "social-account")
                    onLoginError(errorMessageMapper.map(result.value.mslError))
                }
                is Either.Right -> performSocialLogin(result.value)
            }
        }
    }

    fun onFacebookSignInClicked() {
        tracker.trackSignInClick(SignInMethod.FACEBOOK, "social-account")
        showProgress()
        viewScope.launch {
            when (val result = facebookSignInController.signIn()) {
                is Either.Left -> {
                    tracker.trackSignInError(SignInMethod.FACEBOOK, "social-account")
                    onLoginError(errorMessageMapper.map(result.value.mslError))
                }
                is Either.Right -> {
                    // Progress is shown again here before the backend login starts.
                    showProgress()
                    performSocialLogin(result.value)
                }
            }
        }
    }

    fun onFacebookSignInActivityResult(requestCode: Int, resultCode: Int, data: Any?) {
        // A null data result is dropped, so the Facebook controller only sees non-null results.
        data?.let { facebookSignInController.onSignInActivityResult(requestCode, resultCode, it) }
    }

    /**
     * Runs in its own coroutine on the same scope; unlike sign-in errors, the interactor's Left
     * value is passed to the mapper directly rather than through mslError.
     */
    private fun performSocialLogin(socialSignInInfo: SocialSignInInfo) {
        viewScope.launch {
            when (val result = socialLoginInteractor.login(socialSignInInfo)) {
                is Either.Left -> onLoginError(errorMessageMapper.map(result.value))
                is Either.Right -> onLoginSuccessful()
            }
        }
    }

    /**
     * Progress is hidden before navigation closes the flow, so the view has no spinner left when
     * it goes away.
     */
    private fun onLoginSuccessful() {
        hideProgress()
        loginNavigator.closeOK()
    }

    private fun onLoginError(message: String) {
        hideProgress()
        view.showError(message)
    }

    /**
     * The loading text comes from the UI mapper, so both sign-in buttons show the same message.
     */
    private fun showProgress() = view.showProgress(loginWithSocialUiMapper.getLoadingMessage())
    private fun hideProgress() = view.hideProgress()
}
