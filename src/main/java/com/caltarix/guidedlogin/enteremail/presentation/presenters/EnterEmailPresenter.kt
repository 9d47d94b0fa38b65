/*
 * Runs an email-first sign-in screen with Google and Facebook as alternatives. Typed email is
 * validated to pick the UI model, and the continue action checks the account status, then either
 * navigates on or first requests a password reset. Social sign-in goes through the controllers,
 * and the returned info is exchanged by the login interactor before the flow closes. All async
 * work runs in viewScope, with Either results where Left is failure. The controllers must be
 * attached in onResume before their signIn runs, and activity results must be forwarded to them.
 */
package com.caltarix.guidedlogin.enteremail.presentation.presenters

import android.content.Intent
import com.caltarix.domain.core.Either
import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationStatus
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator
import com.caltarix.guidedlogin.enteremail.domain.interactor.CheckEmailStatusInteractor
import com.caltarix.guidedlogin.enteremail.domain.interactor.EmailValidatorInteractor
import com.caltarix.guidedlogin.enteremail.domain.interactor.LoginInteractor
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.presentation.model.EnterEmailUiMapper
import com.caltarix.guidedlogin.enteremail.presentation.model.EnterEmailUiModel
import com.caltarix.guidedlogin.enteremail.presentation.model.SocialSignInInfo
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.CancellableSignInCallback
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.FacebookSignInController
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInCallback
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInController
import com.caltarix.guidedlogin.enterpassword.domain.interactor.RequestForgotPasswordInteractor
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker
import com.caltarix.guidedlogin.tracker.SignInMethod
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EnterEmailPresenter(
    private val view: View,
    private val tracker: GuidedLoginTracker,
    private val uiMapper: EnterEmailUiMapper,
    private val viewScope: CoroutineScope,
    private val emailValidatorInteractor: EmailValidatorInteractor,
    private val checkEmailStatusInteractor: CheckEmailStatusInteractor,
    private val googleSignInController: GoogleSignInController,
    private val facebookSignInController: FacebookSignInController,
    private val socialLoginInteractor: LoginInteractor,
    private val loginNavigator: LoginNavigator,
    private val loginNavigationMapper: LoginNavigationMapper,
    private val requestForgotPasswordInteractor: RequestForgotPasswordInteractor,
    private val errorMessageMapper: ErrorMessageMapper
) {

    /**
     * Sent with every click and error event for email, Google and Facebook, so all events from
     * this screen share one page name.
     */
    private val trackerPageName = "sign-in-register"

    /**
     * Renders with the default false, so the screen starts from the invalid-email model before any
     * typing.
     */
    fun onViewCreated() {
        tracker.trackSigningRegisterScreen()
        renderUI()
    }

    /**
     * The default of false lets callers without a validation result render the invalid-email
     * state.
     */
    private fun renderUI(isValidEmail: Boolean = false) {
        view.renderUI(uiMapper.map(isValidEmail))
    }

    fun onEmailTextChanged(email: String) {
        // Each text change launches its own coroutine. Nothing here cancels earlier launches, so
        // each finished validation renders in turn.
        viewScope.launch {
            val isValidEmail = emailValidatorInteractor.isValidMail(email)
            renderUI(isValidEmail)
        }
    }

    /**
     * The click is tracked before the status check. No progress indicator is shown for this
     * request, unlike the social paths.
     */
    fun onContinueButtonClicked(email: String) {
        tracker.trackSignInClick(SignInMethod.EMAIL, trackerPageName)
        viewScope.launch {
            when (val result = checkEmailStatusInteractor.checkEmailStatus(email)) {
                is Either.Left -> {
                    tracker.trackSignInError(SignInMethod.EMAIL, trackerPageName)
                    onSignInError(errorMessageMapper.map(result.value))
                }
                is Either.Right -> onEmailStatusReceived(email, result.value)
            }
        }
    }

    // Blocked accounts and accounts without a password get a reset request before moving on
    private fun onEmailStatusReceived(email: String, model: EmailStatusModel) =
        when (loginNavigationMapper.mapEmailStatus(model)) {
            is LoginNavigationStatus.Blocked -> requestForgotPassword(email, model)
            is LoginNavigationStatus.SetPassword -> requestForgotPassword(email, model)
            else -> navigateToNext(email, model)
        }

    /**
     * Progress is shown before the recover call and hidden on both outcomes. Success continues
     * with the original email and status model, as the unblocked path does. Failure only shows the
     * mapped error and leaves the user on this screen.
     */
    private fun requestForgotPassword(email: String, model: EmailStatusModel) {
        showProgress()
        viewScope.launch {
            when (val result = requestForgotPasswordInteractor.recover(email)) {
                is Either.Left -> {
                    hideProgress()
                    onForgotPasswordError(errorMessageMapper.map(result.value))
                }
                is Either.Right -> {
                    hideProgress()
                    navigateToNext(email, model)
                }
            }
        }
    }

    /**
     * Unlike onSignInError this does not hide progress itself, because requestForgotPassword hides
     * it before calling here.
     */
    private fun onForgotPasswordError(message: String) {
        view.showError(message)
    }

    private fun navigateToNext(email: String, model: EmailStatusModel) {
        loginNavigator.next(email, model)
    }

    /**
     * A null intent is forwarded as is, so the Google controller decides how to treat it.
     */
    fun onGoogleSignInActivityResult(intent: Intent?) {
        googleSignInController.onSignInActivityResult(intent)
    }

    fun onFacebookSignInActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A null intent skips the Facebook controller entirely, so it receives no result for that
        // request.
        intent?.let { facebookSignInController.onSignInActivityResult(requestCode, resultCode, it) }
    }

    fun onSelectEmailActivityResult(intent: Intent?) {
        googleSignInController.onSelectEmailActivityResult(intent)
    }

    /**
     * Attaches on every resume: Google gets the activity and its callback, and Facebook gets the
     * fragment and the cancellable callback. onDetach releases both with the same objects.
     */
    fun onResume(activity: Any, fragment: Any,
                 googleSignInCallback: GoogleSignInCallback,
                 cancellableSignInCallback: CancellableSignInCallback) {
        googleSignInController.onAttach(googleSignInCallback, activity)
        facebookSignInController.onAttach(fragment, cancellableSignInCallback)
    }

    fun onDetach(activity: Any, fragment: Any) {
        googleSignInController.onDetach(activity)
        facebookSignInController.onDetach(fragment)
    }

    /**
     * Progress is shown before signIn. On Left, onSignInError hides it. On Right it stays visible
     * until performSocialLogin finishes either way.
     */
    fun onGoogleSignInClicked() {
        tracker.trackSignInClick(SignInMethod.GOOGLE, trackerPageName)
        showProgress()
        viewScope.launch {
            when (val result = googleSignInController.signIn()) {
                is Either.Left -> {
                    tracker.trackSignInError(SignInMethod.GOOGLE, trackerPageName)
                    onSignInError(result.value.message)
                }
                is Either.Right -> performSocialLogin(result.value)
            }
        }
    }

    fun onFacebookSignInClicked() {
        tracker.trackSignInClick(SignInMethod.FACEBOOK, trackerPageName)
        showProgress()
        viewScope.launch {
            when (val result = facebookSignInController.signIn()) {
                is Either.Left -> {
                    tracker.trackSignInError(SignInMethod.FACEBOOK, trackerPageName)
                    onSignInError(result.value.message)
                }
                is Either.Right -> {
                    // Progress is requested again with the same loading message before the backend
                    // login exchange starts.
                    showProgress()
                    performSocialLogin(result.value)
                }
            }
        }
    }

    /**
     * Runs in a separate coroutine from the provider sign-in. A null error message falls back to
     * the literal "Error". Success hides progress and closes the flow through closeOK instead of
     * navigating to a next step.
     */
    private fun performSocialLogin(info: SocialSignInInfo) {
        viewScope.launch {
            when (val result = socialLoginInteractor.login(info)) {
                is Either.Left -> onSignInError(result.value.message ?: "Error")
                is Either.Right -> onSignInSuccessful()
            }
        }
    }

    private fun onSignInSuccessful() {
        hideProgress()
        loginNavigator.closeOK()
    }

    /**
     * This is the shared failure path for email and social sign-in. Progress is hidden first, so
     * no loading state stays behind the error.
     */
    private fun onSignInError(message: String) {
        hideProgress()
        view.showError(message)
    }

    private fun showProgress() {
        view.showProgress(uiMapper.loadingMessage)
    }

    private fun hideProgress() {
        view.hideProgress()
    }

    /**
     * The hosting screen implements this contract. showProgress always receives
     * uiMapper.loadingMessage, and hideProgress is called on each completion path of the requests
     * that showed it.
     */
    interface View {
        fun showProgress(message: String)
        fun renderUI(model: EnterEmailUiModel)
        fun showError(message: String)
        fun hideProgress()
    }
}
