/*
 * Shows a screen offering Facebook or Google sign-in for an email and passes each button tap and
 * sign-in result to the injected presenter, which updates the screen through renderUI, progress
 * and error calls. Injection runs in onAttach, buttons are wired and the presenter initialised
 * from the fragment arguments in onViewCreated, and Google launcher listeners are registered
 * before the presenter resumes in onResume. Google results come back through GoogleLauncher
 * listeners, while Facebook results arrive through onActivityResult. The view binding exists only
 * between onCreateView and onDestroyView.
 */
package com.caltarix.guidedlogin.loginwithsocial.presentation.views

import android.content.Context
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
import com.caltarix.guidedlogin.databinding.GuidedLoginLoginWithSocialBinding
import com.caltarix.guidedlogin.enteremail.domain.model.EmailStatusModel
import com.caltarix.guidedlogin.enteremail.presentation.presenters.sociallogin.GoogleSignInCallback
import com.caltarix.guidedlogin.loginwithsocial.presentation.model.LoginWithSocialUiModel
import com.caltarix.guidedlogin.loginwithsocial.presentation.presenters.LoginWithSocialPresenter
import com.caltarix.ui.extensions.changeVisibility
import javax.inject.Inject

class LoginWithSocialView : Fragment(), LoginWithSocialPresenter.View, GoogleSignInCallback {

    @Inject
    lateinit var dialogHelperInterface: LoadingDialogHelperInterface

    @Inject
    lateinit var presenter: LoginWithSocialPresenter

    @Inject
    lateinit var googleLauncher: GoogleLauncher

    private var _binding: GuidedLoginLoginWithSocialBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, since _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = GuidedLoginLoginWithSocialBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initButtons()
        // The email may be absent and arrive as null, but the cast needs an EmailStatusModel under
        // "email_status" in the arguments or it throws.
        presenter.init(arguments?.getString("email"), arguments?.get("email_status") as EmailStatusModel)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Injecting here fills the lateinit fields before onViewCreated and onResume use the
        // presenter and launcher.
        initializeDependencyInjection()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the Google listeners are registered before the presenter
        // resumes.
        initLaunchers()
        presenter.onResume(requireActivity(), this, this, this)
    }

    override fun onStop() {
        super.onStop()
        // Dismisses any loading dialog still open when the screen stops.
        hideProgress()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Called while the activity is still reachable and before the binding is cleared.
        presenter.onDetach(requireActivity(), this)
        _binding = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every activity result is forwarded with its request code, with no filtering here.
        presenter.onFacebookSignInActivityResult(requestCode, resultCode, data)
    }

    private fun initializeDependencyInjection() {
        // Builds the subcomponent with this fragment as the view and its lifecycleScope, so
        // coroutines launched through that scope are cancelled when the fragment is destroyed.
        requireActivity().guidedLoginViewComponent().guidedLoginLoginWithSocialSubComponentBuilder()
            .view(this)
            .coroutineScope(lifecycleScope)
            .build()
            .inject(this)
    }

    private fun initButtons() {
        with(binding) {
            guidedLoginLoginWithSocialFacebookButton.setOnClickListener { presenter.onFacebookSignInClicked() }
            guidedLoginLoginWithSocialGoogleButton.setOnClickListener { presenter.onGoogleSignInClicked() }
        }
    }

    private fun initLaunchers() {
        // Email-selector and sign-in results are sent to separate presenter handlers.
        googleLauncher.registerEmailSelectorListener { presenter.onSelectEmailActivityResult(it) }
        googleLauncher.registerSignInListener { presenter.onGoogleSignInActivityResult(it) }
    }

    override fun renderUI(uiModel: LoginWithSocialUiModel) {
        with(binding) {
            guidedLoginLoginWithSocialEmail.text = uiModel.email
            guidedLoginLoginWithSocialTitle.text = uiModel.title

            // Each button's visibility and label come from the presenter's model, so either
            // provider can be hidden.
            guidedLoginLoginWithSocialFacebookButton.changeVisibility(uiModel.showFacebookButton)
            guidedLoginLoginWithSocialFacebookButton.text = uiModel.facebookButton

            guidedLoginLoginWithSocialGoogleButton.changeVisibility(uiModel.showGoogleButton)
            guidedLoginLoginWithSocialGoogleButton.text = uiModel.googleButton
        }
    }

    override fun showProgress(loadingMessage: String) = dialogHelperInterface.showLoading(loadingMessage)

    override fun hideProgress() = dialogHelperInterface.hideLoading()

    override fun showError(error: String) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show()
    }

    override fun launchGoogleEmailSelector(intent: Intent) = googleLauncher.launchEmailSelector(intent)

    override fun launchGoogleSignIn(intent: Intent) = googleLauncher.launchSignIn(intent)

    /**
     * A cancelled Google sign-in only closes the loading dialog and shows no error.
     */
    override fun onSignInCancelled() = hideProgress()
}
