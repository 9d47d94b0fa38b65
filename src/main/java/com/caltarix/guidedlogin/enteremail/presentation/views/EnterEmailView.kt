/*
 * Fragment for the guided-login email step: it forwards typed text, button clicks and sign-in
 * results to an injected presenter, and draws whatever the presenter sends back through renderUI,
 * showError and the progress methods. The presenter and launcher are injected in onViewCreated,
 * after the binding is inflated, so the listeners set up there can use them. Google results arrive
 * through GoogleLauncher listeners registered on every resume, while Facebook results arrive
 * through onActivityResult. The binding is valid only between onCreateView and onDestroyView.
 */
package com.caltarix.guidedlogin.enteremail.presentation.views

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.caltarix.domain.adapter.LoadingDialogHelperInterface
import com.caltarix.guidedlogin.common.extensions.guidedLoginViewComponent
import com.caltarix.guidedlogin.common.presentation.navigation.GoogleLauncher
import com.caltarix.guidedlogin.databinding.GuidedLoginEnterMailFragmentBinding
import com.caltarix.guidedlogin.enteremail.presentation.model.EnterEmailUiModel
import com.caltarix.guidedlogin.enteremail.presentation.presenters.EnterEmailPresenter
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInCallback
import com.caltarix.ui.textwatchers.BaseTextWatcher
import javax.inject.Inject

class EnterEmailView : Fragment(), EnterEmailPresenter.View, GoogleSignInCallback {

    @Inject lateinit var enterEmailPresenter: EnterEmailPresenter

    @Inject lateinit var dialogHelperInterface: LoadingDialogHelperInterface

    @Inject lateinit var googleLauncher: GoogleLauncher

    private var _binding: GuidedLoginEnterMailFragmentBinding? = null
    /**
     * Throws a NullPointerException if read before onCreateView or after onDestroyView has cleared
     * the backing field.
     */
    private val binding: GuidedLoginEnterMailFragmentBinding
        get() = _binding!!

    override fun onResume() {
        super.onResume()
        // Listeners are registered before the presenter's onResume, so a launch the presenter
        // triggers there already has its result listener in place.
        initLaunchers()
        // The fragment fills three parameters because it implements both EnterEmailPresenter.View
        // and GoogleSignInCallback.
        enterEmailPresenter.onResume(requireActivity(), this, this, this)
    }

    private fun initLaunchers() {
        googleLauncher.registerEmailSelectorListener { intent -> enterEmailPresenter.onSelectEmailActivityResult(intent) }
        googleLauncher.registerSignInListener { intent -> enterEmailPresenter.onGoogleSignInActivityResult(intent) }
    }

    /**
     * Builds a subcomponent tied to this fragment and its lifecycleScope, then fills the lateinit
     * fields; any use of them before this call throws UninitializedPropertyAccessException.
     */
    private fun initializeDependencyInjection() {
        requireActivity().guidedLoginViewComponent()
            .guidedLoginEnterEmailSubcomponentBuilder()
            .view(this)
            .coroutineScope(lifecycleScope)
            .build()
            .inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = GuidedLoginEnterMailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the presenter call on the next line and before any listener that calls
        // the presenter is attached.
        initializeDependencyInjection()
        enterEmailPresenter.onViewCreated()
        initTextField()
        initEnterEmailButton()
        initSocialButtons()
    }

    private fun initTextField() {
        binding.guidedLoginEnterEmailEditText.addTextChangedListener(object : BaseTextWatcher(binding.guidedLoginEnterEmailEditTextLayout) {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Sends the field's whole current text rather than the changed slice, so each
                // keystroke passes the full string.
                enterEmailPresenter.onEmailTextChanged(binding.guidedLoginEnterEmailEditText.text.toString())
            }
        })
    }

    private fun initEnterEmailButton() {
        with(binding) {
            guidedLoginEnterEmailButton.setOnClickListener {
                enterEmailPresenter.onContinueButtonClicked(guidedLoginEnterEmailEditText.text.toString())
            }
        }
    }

    private fun initSocialButtons() {
        binding.guidedLoginEnterEmailGoogleButton.setOnClickListener {
            enterEmailPresenter.onGoogleSignInClicked()
        }

        binding.guidedLoginEnterEmailFacebookButton.setOnClickListener {
            enterEmailPresenter.onFacebookSignInClicked()
        }
    }

    /**
     * Replaces every text and the button's enabled state on each call; only the Google button's
     * visibility is driven by the model, and GONE also removes its layout space.
     */
    override fun renderUI(uiModel: EnterEmailUiModel) {
        binding.run {
            guidedLoginEnterEmailButton.text = uiModel.button
            guidedLoginEnterEmailButton.isEnabled = uiModel.enterEmailButtonEnabled
            guidedLoginEnterEmailTitle.text = uiModel.title
            guidedLoginEnterEmailEditTextLayout.hint = uiModel.textFieldHint
            guidedLoginEnterEmailEditText.hint = uiModel.textFieldHint
            guidedLoginEnterEmailGoogleButton.text = uiModel.socialGoogleText
            guidedLoginEnterEmailGoogleButton.visibility = if (uiModel.googleButtonVisible) View.VISIBLE else View.GONE
            guidedLoginEnterEmailFacebookButton.text = uiModel.socialFacebookText
            binding.guidedLoginSocialTitle.text = uiModel.socialLoginTitle
        }
    }

    override fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    override fun showProgress(loadingMessage: String) {
        dialogHelperInterface.showLoading(loadingMessage)
    }

    /**
     * A cancelled sign-in only needs the loading dialog dismissed.
     */
    override fun onSignInCancelled() {
        hideProgress()
    }

    override fun hideProgress() {
        dialogHelperInterface.hideLoading()
    }

    /**
     * Hiding on stop keeps the loading dialog from staying up once the screen leaves the
     * foreground.
     */
    override fun onStop() {
        super.onStop()
        hideProgress()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Facebook results arrive here as raw request and result codes, unlike Google results,
        // which come through the googleLauncher listeners.
        enterEmailPresenter.onFacebookSignInActivityResult(requestCode, resultCode, data)
    }

    override fun launchGoogleEmailSelector(intent: Intent) {
        googleLauncher.launchEmailSelector(intent)
    }

    override fun launchGoogleSignIn(intent: Intent) {
        googleLauncher.launchSignIn(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The presenter is detached while the activity is still reachable, before the binding is
        // released.
        enterEmailPresenter.onDetach(requireActivity(), this)
        _binding = null
    }
}
