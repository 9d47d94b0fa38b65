/*
 * Drives the create-password screen: init stores the email and renders the mapped UI model, each
 * text change is validated in a coroutine on viewScope to enable or disable the button, and a
 * click registers the email and password. Registration shows progress first, and each listener
 * outcome hides it again, then either saves credentials and navigates on or shows a mapped error
 * message. init must run before a click, because the stored email gates registration.
 */
package com.caltarix.guidedlogin.createpassword.presentation.presenters

import com.caltarix.domain.data.net.listener.OnAuthRequestDataListener
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.user.User
import com.caltarix.domain.login.RegisterPasswordInteractor
import com.caltarix.domain.navigation.Page
import com.caltarix.guidedlogin.common.presentation.model.ErrorMessageMapper
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigationStatus
import com.caltarix.guidedlogin.common.presentation.navigation.LoginNavigator
import com.caltarix.guidedlogin.createpassword.presentation.model.CreatePasswordUiMapper
import com.caltarix.guidedlogin.createpassword.presentation.model.CreatePasswordUiModel
import com.caltarix.guidedlogin.createpassword.presentation.presenters.sociallogin.GuidedLoginSmartlockController
import com.caltarix.guidedlogin.enterpassword.domain.interactor.PasswordValidatorInteractor
import com.caltarix.guidedlogin.tracker.GuidedLoginTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CreatePasswordPresenter(
    private val view: View,
    private val tracker: GuidedLoginTracker,
    private val viewScope: CoroutineScope,
    private val createPasswordUiMapper: CreatePasswordUiMapper,
    private val passwordValidatorInteractor: PasswordValidatorInteractor,
    private val registerPasswordInteractor: RegisterPasswordInteractor,
    private val loginNavigator: LoginNavigator,
    private val webViewPage: Page<String>,
    private val smartlockController: GuidedLoginSmartlockController,
    internal val errorMessageMapper: ErrorMessageMapper
) {
    /**
     * Implemented by the screen; showProgress and hideProgress are paired around each registration
     * attempt.
     */
    interface View {
        fun renderUI(uiModel: CreatePasswordUiModel)
        fun renderPasswordEditTextOnChanged(isValid: Boolean)
        fun showProgress(loadingMessage: String)
        fun hideProgress()
        fun showError(error: String)
    }

    /**
     * Set only by init; while null, a create click is tracked but registers nothing.
     */
    private var email: String? = null

    fun init(email: String?) {
        this.email = email
        view.renderUI(createPasswordUiMapper.map())
        tracker.trackCreatePasswordScreen()
    }

    /**
     * The validation result becomes the button's enabled state through the view.
     */
    fun onPasswordTextChanged(password: String) {
        viewScope.launch {
            val passwordValidation = passwordValidatorInteractor.isValidPassword(password)
            view.renderPasswordEditTextOnChanged(passwordValidation)
        }
    }

    /**
     * Tracking runs before the email check, so clicks are counted even when no registration
     * starts. The captured non-null email it is what onRegisterSuccess receives.
     */
    fun onCreatePasswordButtonClicked(password: String, newsLetterAcceptance: Boolean) {
        tracker.trackCreatePasswordScreenCreateAccountClick(newsLetterAcceptance)
        email?.let {
            showProgress()
            viewScope.launch {
                registerPasswordInteractor.registerUserPassword(object : OnAuthRequestDataListener<User>() {
                    override fun onResponse(user: User) {
                        onRegisterSuccess(it, password)
                    }

                    override fun onError(error: MslError, traceId: String?) {
                        onRegisterError(errorMessageMapper.map(error))
                    }

                    // An auth failure carries no error, so a fixed AUTH_000 error is mapped
                    // instead to get a message.
                    override fun onAuthError() {
                        onRegisterError(errorMessageMapper.map(MslError.from(ErrorCode.AUTH_000)))
                    }
                }, it, password, newsLetterAcceptance)
            }
        }
    }

    fun onUrlClicked(url: String) {
        webViewPage.navigate(url)
    }

    private fun showProgress() {
        view.showProgress(createPasswordUiMapper.getLoadingMessage())
    }

    /**
     * Progress is hidden first, then the credentials go to the smartlock controller before
     * navigating to the ValidateAccount step for the same email.
     */
    internal fun onRegisterSuccess(email: String, password: String) {
        view.hideProgress()
        smartlockController.saveCredentials(email, password)
        loginNavigator.next(email, LoginNavigationStatus.ValidateAccount)
    }

    /**
     * The dialog is dismissed before the already mapped message is shown.
     */
    internal fun onRegisterError(error: String) {
        view.hideProgress()
        view.showError(error)
    }
}
