/*
 * Shows the guided-login password screen as a Fragment and hands every user action to an injected
 * presenter, which answers through the render and show methods here. The presenter is injected in
 * onAttach. onCreateView inflates the layout. onViewCreated wires the text field and buttons, then
 * starts the presenter with the "email" and "email_status" arguments. onResume registers the
 * Google launcher listeners and resumes the presenter, and onDestroyView detaches it and drops the
 * binding. Facebook results arrive through onActivityResult, while Google results come back
 * through the launcher listeners.
 */
package com.caltarix.guidedlogin.enterpassword.presentation.views

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caltarix.domain.adapter.LoadingDialogHelperInterface
import com.caltarix.guidedlogin.common.extensions.guidedLoginViewComponent
import com.caltarix.guidedlogin.common.presentation.navigation.GoogleLauncher
import com.caltarix.guidedlogin.databinding.GuidedLoginEnterPasswordBinding
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInCallback
import com.caltarix.guidedlogin.enterpassword.presentation.model.EnterPasswordUiModel
import com.caltarix.guidedlogin.enterpassword.presentation.presenters.EnterPasswordPresenter
import com.caltarix.ui.extensions.changeVisibility
import com.caltarix.ui.textwatchers.BaseTextWatcher
import javax.inject.Inject

class EnterPasswordView : Fragment(), EnterPasswordPresenter.View, GoogleSignInCallback {

    private var _binding: GuidedLoginEnterPasswordBinding? = null
    /**
     * Non-null accessor over _binding; it throws if used before onCreateView or after
     * onDestroyView, so only call it while the view exists.
     */
    private val binding: GuidedLoginEnterPasswordBinding get() = _binding!!

    @Inject
    lateinit var presenter: EnterPasswordPresenter

    @Inject
    lateinit var dialogHelperInterface: LoadingDialogHelperInterface

    @Inject
    lateinit var googleLauncher: GoogleLauncher

    /**
     * Zero or any negative value means no prime theme is applied; only a positive resource id is
     * used when inflating.
     */
    @JvmField
    var primeTheme: Int = 0

    /**
     * Uses presenter.isPrime, so injection in onAttach must already have run; the Fragment
     * lifecycle calls onAttach before onCreateView.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing "email_status" argument gives a null model.
        val emailStatusModel = arguments?.get("email_status") as? EmailStatusModel
        // Prime members get the layout inflated with the prime theme, if one is set
        val layoutInflater = if (presenter.isPrime(emailStatusModel) && primeTheme > 0) inflater.cloneInContext(ContextThemeWrapper(activity, primeTheme)) else inflater
        // attachToRoot is false because the FragmentManager adds the returned root to the
        // container itself.
        _binding = GuidedLoginEnterPasswordBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTextField()
        initButtons()
        // Runs after the listeners are attached, so any render the presenter triggers here hits a
        // fully wired view.
        presenter.init(arguments?.getString("email"), arguments?.get("email_status") as? EmailStatusModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must stay here rather than later: onCreateView reads the lateinit presenter, which would
        // throw if it were not yet injected.
        initializeDependencyInjection()
    }

    override fun onResume() {
        super.onResume()
        // Google listeners are registered again on every resume, before the presenter resumes and
        // may launch an intent.
        initLaunchers()
        // The fragment is passed for each of the three listener parameters, since it implements
        // both the presenter View and GoogleSignInCallback.
        presenter.onResume(requireActivity(), this, this, this)
    }

    override fun onStop() {
        super.onStop()
        // Closes any loading dialog so it does not outlive the visible screen.
        hideProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached before the binding is cleared, while the view still exists.
        presenter.onDetach(requireActivity(), this)
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded unfiltered to the presenter's Facebook handler.
        presenter.onFacebookSignInActivityResult(requestCode, resultCode, data)
    }

    private fun initLaunchers() {
        googleLauncher.registerEmailSelectorListener { presenter.onSelectEmailActivityResult(it) }
        googleLauncher.registerSignInListener { presenter.onGoogleSignInActivityResult(it) }
    }

    private fun initializeDependencyInjection() {
        requireActivity().guidedLoginViewComponent()
            .guidedLoginEnterPasswordSubcomponentBuilder()
            .view(this)
            .coroutineScope(lifecycleScope)
            .build()
            .inject(this)
    }

    private fun initTextField() {
        with(binding) {
            guidedLoginEnterPasswordEditText.addTextChangedListener(object : BaseTextWatcher(guidedLoginEnterPasswordEditTextLayout) {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // Reads the whole current text from the field rather than using s; the
                    // presenter answers through renderPasswordEditTextOnChanged.
                    presenter.onPasswordTextChanged(binding.guidedLoginEnterPasswordEditText.text.toString())
                }
            })
        }
    }

    private fun initButtons() {
        with(binding) {
            guidedLoginEnterPasswordButton.setOnClickListener {
                // The password is read at click time and passed as a plain String.
                presenter.onLoginButtonClicked(guidedLoginEnterPasswordEditText.text.toString())
            }
            guidedLoginForgotPasswordButton.setOnClickListener {
                presenter.onForgotPasswordButtonClicked()
            }
            guidedLoginEnterEmailGoogleButton.setOnClickListener { presenter.onGoogleSignInClicked() }
            guidedLoginEnterEmailFacebookButton.setOnClickListener { presenter.onFacebookSignInClicked() }
        }
    }

    /**
     * Redraws the whole screen from one model. For example, with showFacebookButton false and
     * showGoogleButton true, the social title and the Google button show, but the Facebook button
     * does not.
     */
    override fun renderUI(uiModel: EnterPasswordUiModel) {
        with(binding) {
            primeLogo.isVisible = uiModel.isPrime
            guidedLoginEnterPasswordTitle.text = uiModel.title
            guidedLoginEnterPasswordEditTextLayout.hint = uiModel.textFieldHint
            guidedLoginEnterPasswordEditText.hint = uiModel.textFieldHint
            guidedLoginEnterPasswordButton.apply {
                text = uiModel.primaryButton
                // The login button's enabled state comes from the model's enterEmailButtonEnabled
                // flag.
                isEnabled = uiModel.enterEmailButtonEnabled
            }
            guidedLoginForgotPasswordButton.text = uiModel.secondaryButton
            guidedLoginSocialTitle.changeVisibility(uiModel.showFacebookButton || uiModel.showGoogleButton)
            guidedLoginSocialTitle.text = uiModel.socialLoginTitle
            guidedLoginEnterEmailFacebookButton.apply {
                changeVisibility(uiModel.showFacebookButton)
                text = uiModel.facebookButton
            }
            guidedLoginEnterEmailGoogleButton.apply {
                changeVisibility(uiModel.showGoogleButton)
                text = uiModel.googleButton
            }
        }
    }

    /**
     * Called as the password text changes and toggles only the login button, leaving the rest of
     * the screen as renderUI set it.
     */
    override fun renderPasswordEditTextOnChanged(enabled: Boolean) {
        with(binding) {
            guidedLoginEnterPasswordButton.isEnabled = enabled
        }
    }

    override fun showProgress(loadingMessage: String) {
        dialogHelperInterface.showLoading(loadingMessage)
    }

    override fun hideProgress() {
        dialogHelperInterface.hideLoading()
    }

    override fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    override fun launchGoogleEmailSelector(intent: Intent) {
        googleLauncher.launchEmailSelector(intent)
    }

    override fun launchGoogleSignIn(intent: Intent) {
        googleLauncher.launchSignIn(intent)
    }

    /**
     * A cancelled Google sign-in only closes the loading dialog; no error is shown.
     */
    override fun onSignInCancelled() {
        hideProgress()
    }
}
