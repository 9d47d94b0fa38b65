/*
 * Drives the enter-password login screen. init keeps the email and prime flag, renders the UI
 * model mapped from the email status and tracks which screen variant was shown. Password login,
 * forgot-password requests and Google or Facebook sign-in each show progress, run a suspend call
 * in viewScope and fold its Left/Right result into either a LoginNavigator step or an error on the
 * View. The social controllers are attached in onResume, released in onDetach and receive
 * forwarded activity results. The email, hasSocialLogin and isPrime fields set by init are read by
 * every later handler, so init has to run first.
 */
package com.caltarix.guidedlogin.enterpassword.presentation.presenters

import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationStatus
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.CancellableSignInCallback
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInCallback
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController
import com.caltarix.guidedlogin.enterpassword.domain.interactor.PasswordValidatorInteractor
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor
import com.caltarix.guidedlogin.enterpassword.presentation.model.EnterPasswordUiMapper
import com.caltarix.guidedlogin.enterpassword.presentation.model.EnterPasswordUiModel
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker
import com.caltarix.guidedlogin.tracker.SignInMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnterPasswordPresenter(
    private val view: View,
    private val tracker: GuidedLoginTracker,
    private val viewScope: CoroutineScope,
    private val enterPasswordUiMapper: EnterPasswordUiMapper,
    private val passwordValidatorInteractor: PasswordValidatorInteractor,
    private val socialLoginInteractor: LoginInteractor,
    private val loginNavigator: LoginNavigator,
    private val requestForgotPasswordInteractor: RequestForgotPasswordInteractor,
    private val googleSignInController: GoogleSignInController,
    private val facebookSignInController: FacebookSignInController,
    private val errorMessageMapper: ErrorMessageMapper
) {

    /**
     * Stays null until init; while null, the login and forgot-password handlers track the click
     * and then do nothing else.
     */
    private var email: String? = null
    /**
     * Set in init from the mapped UI model; it picks trackerScreen and is passed to the login and
     * forgot-password click tracking.
     */
    private var hasSocialLogin = false
    private var isPrime = false

    /**
     * For example, hasSocialLogin true yields "enter-password-social", which is reported with each
     * Google, Facebook and email sign-in error.
     */
    private val trackerScreen: String
        get() = if (hasSocialLogin) "enter-password-social" else "enter-password"

    fun init(email: String?, emailStatusModel: EmailStatusModel?) {
        this.email = email
        isPrime = isPrime(emailStatusModel)
        // A null emailStatusModel or any state other than Active reaches the mapper as null, which
        // hides the social buttons; isPrime above is computed null-safely as well.
        val enterPasswordUiModel = enterPasswordUiMapper.map(emailStatusModel as? EmailStatusModel.Active)
        // The screen counts as social if at least one of the two buttons is shown.
        hasSocialLogin = enterPasswordUiModel.showFacebookButton || enterPasswordUiModel.showGoogleButton
        view.renderUI(enterPasswordUiModel)
        if (hasSocialLogin) {
            tracker.trackEnterPasswordSocialScreen(isPrime)
        } else {
            tracker.trackEnterPasswordScreen(isPrime)
        }
    }

    /**
     * An Active status with isPrime true gives true; null or any other status gives false.
     */
    fun isPrime(emailStatusModel: EmailStatusModel?): Boolean =
        emailStatusModel is EmailStatusModel.Active && emailStatusModel.isPrime

    fun onPasswordTextChanged(password: String) {
        // Validation runs as a coroutine in viewScope, and the View receives only the boolean
        // verdict.
        viewScope.launch {
            view.renderPasswordEditTextOnChanged(passwordValidatorInteractor.isValidPassword(password))
        }
    }

    fun onLoginButtonClicked(password: String) {
        tracker.trackPasswordScreenLoginClick(hasSocialLogin)
        // The local copy of the mutable field allows the null check to smart-cast, so the
        // coroutine captures a non-null value.
        val email = email
        if (email != null) {
            showProgress()
            viewScope.launch {
                // The password goes under the "token" key with source "password" and is sent
                // through the same login interactor that social sign-in uses.
                val socialSignInInfo = SocialSignInInfo(mapOf("email" to email, "token" to password), source = "password")
                // Left tracks an EMAIL sign-in error and shows the mapped message; Right hides
                // progress and closes with OK.
                socialLoginInteractor.login(socialSignInInfo).fold(
                    ifLeft = {
                        tracker.trackSignInError(SignInMethod.EMAIL, trackerScreen)
                        onLoginError(errorMessageMapper.map(it))
                    },
                    ifRight = { onLoginSuccessful() }
                )
            }
        }
    }

    fun onForgotPasswordButtonClicked() {
        tracker.trackPasswordScreenForgotPasswordClick(hasSocialLogin)
        val email = this.email
        if (email != null) {
            showProgress()
            viewScope.launch {
                // On success the email and the prime flag from init are handed to the navigator as
                // a ForgotPassword step.
                requestForgotPasswordInteractor.recover(email).fold(
                    ifLeft = { onForgotPasswordError(errorMessageMapper.map(it)) },
                    ifRight = { onForgotPasswordSuccessful(email) }
                )
            }
        }
    }

    fun onGoogleSignInActivityResult(data: Any?) {
        googleSignInController.onSignInActivityResult(data)
    }

    fun onSelectEmailActivityResult(data: Any?) {
        googleSignInController.onSelectEmailActivityResult(data)
    }

    fun onResume(activity: Any, fragment: Any, googleSignInCallback: GoogleSignInCallback, cancellableSignInCallback: CancellableSignInCallback) {
        googleSignInController.onAttach(googleSignInCallback, activity)
        facebookSignInController.onAttach(fragment, cancellableSignInCallback)
    }

    fun onDetach(activity: Any, fragment: Any) {
        googleSignInController.onDetach(activity)
        facebookSignInController.onDetach(fragment)
    }

    fun onGoogleSignInClicked() {
        tracker.trackSignInClick(SignInMethod.GOOGLE, trackerScreen)
        showProgress()
        viewScope.launch {
            // A failed sign-in exposes mslError for message mapping; on success the
            // SocialSignInInfo goes on to the backend login while the progress indicator stays up.
            googleSignInController.signIn().fold(
                ifLeft = {
                    tracker.trackSignInError(SignInMethod.GOOGLE, trackerScreen)
                    onLoginError(errorMessageMapper.map(it.mslError))
                },
                ifRight = { performSocialLogin(it) }
            )
        }
    }

    fun onFacebookSignInClicked() {
        tracker.trackSignInClick(SignInMethod.FACEBOOK, trackerScreen)
        showProgress()
        viewScope.launch {
            // On success showProgress is called a second time before the backend login begins.
            facebookSignInController.signIn().fold(
                ifLeft = {
                    tracker.trackSignInError(SignInMethod.FACEBOOK, trackerScreen)
                    onLoginError(errorMessageMapper.map(it.mslError))
                },
                ifRight = {
                    showProgress()
                    performSocialLogin(it)
                }
            )
        }
    }

    /**
     * Starts its own coroutine; failures here show an error but record no tracker event, unlike
     * failures in the provider sign-in step.
     */
    private fun performSocialLogin(socialSignInInfo: SocialSignInInfo) {
        viewScope.launch {
            socialLoginInteractor.login(socialSignInInfo).fold(
                ifLeft = { onLoginError(errorMessageMapper.map(it)) },
                ifRight = { onLoginSuccessful() }
            )
        }
    }

    fun onFacebookSignInActivityResult(requestCode: Int, resultCode: Int, data: Any?) {
        // A null data intent is dropped without reaching the Facebook controller.
        data?.let { facebookSignInController.onSignInActivityResult(requestCode, resultCode, it) }
    }

    /**
     * Progress is hidden before navigation so the indicator does not outlive the screen.
     */
    private fun onLoginSuccessful() {
        hideProgress()
        loginNavigator.closeOK()
    }

    private fun onLoginError(loginError: String) {
        hideProgress()
        view.showError(loginError)
    }

    private fun onForgotPasswordSuccessful(email: String) {
        hideProgress()
        // The prime flag stored by init travels with the ForgotPassword status.
        loginNavigator.next(email, LoginNavigationStatus.ForgotPassword(isPrime))
    }

    private fun onForgotPasswordError(error: String) {
        hideProgress()
        view.showError(error)
    }

    private fun showProgress() {
        // The loading text comes from the UI mapper, so every action shows the same message.
        view.showProgress(enterPasswordUiMapper.getLoadingMessage())
    }

    private fun hideProgress() {
        view.hideProgress()
    }

    /**
     * Rendering callbacks the presenter calls; showProgress and hideProgress are paired around
     * each async action.
     */
    interface View {
        fun renderUI(model: EnterPasswordUiModel)
        fun showError(message: String)
        fun showProgress(message: String)
        fun hideProgress()
        fun renderPasswordEditTextOnChanged(isValid: Boolean)
    }
}
