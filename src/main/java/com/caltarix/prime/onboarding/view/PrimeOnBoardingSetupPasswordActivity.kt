/*
 * Runs the onboarding password-setup screen as a passive view that a presenter drives. CTA clicks,
 * password text changes (through PasswordTextWatcher), back presses and dismissal of the done
 * dialog are all passed to the presenter. The presenter calls back through the View methods to
 * fill the texts, enable or disable the CTA, show the loader, error and done dialogs, and finish.
 * It is built from PasswordlessData read from the launching intent. Both dialogs are created
 * lazily, but setting up the view creates the done dialog early so its dismiss listener can be
 * attached.
 */
package com.caltarix.prime.onboarding.view

import android.os.Bundle
import android.text.Html
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.primeInjector
import com.caltarix.prime.databinding.ActivityPrimeOnBoardingSetupPasswordBinding
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.presentation.PrimeOnBoardingSetupPasswordPresenter
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingSetupPasswordUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.dialog.BlackDialog
import com.caltarix.ui.extensions.onStopCancellableScope

/**
 * Passed together with the done dialog's message to BlackDialog.show, as a value in milliseconds.
 */
private const val PASSWORD_CHANGED_DELAY_MS = 2000

class PrimeOnBoardingSetupPasswordActivity : LocaleAwareActivity(), PrimeOnBoardingSetupPasswordPresenter.View {

    private val loadingDialog: BlackDialog by lazy {
        primeInjector.provideBlackDialog(this, true)
    }
    private val doneDialog: BlackDialog by lazy {
        primeInjector.provideBlackDialog(this, R.drawable.ok_process)
    }
    private lateinit var presenter: PrimeOnBoardingSetupPasswordPresenter
    private lateinit var binding : ActivityPrimeOnBoardingSetupPasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        initView()
        // initView runs before initPresenter without trouble, because its listeners only read
        // presenter when an event fires, and events come after onCreate returns.
        initPresenter()
    }

    private fun initView() {
        setTheme(R.style.PrimeTheme_NoActionBar_Fullscreen)
        binding = ActivityPrimeOnBoardingSetupPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.primeOnBoardingSetupPasswordActionBar)
        // The !! is valid because setSupportActionBar was just given the toolbar from the binding;
        // the null title leaves only the up arrow showing.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = null
        binding.primeOnBoardingSetupPasswordStatusBar.showLightText()
        binding.primeOnBoardingSetupPasswordCta.setOnClickListener {
            presenter.onCtaClick()
        }
        binding.primeOnBoardingSetupPasswordInput.addTextChangedListener(PasswordTextWatcher {
            presenter.onPasswordChanged(it)
        })
        doneDialog.setOnDismissListener {
            // callingActivity is null when this screen was started without startActivityForResult,
            // so the presenter learns whether any caller is waiting for a result.
            presenter.onDoneDialogDismissed(callingActivity == null)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        // super runs first, so the activity has already begun finishing by the time the presenter
        // is notified.
        super.onBackPressed()
        presenter.onBackPressed()
    }

    private fun initPresenter() {
        // The cast throws if the extra is missing or is not a PasswordlessData, so every launcher
        // must put one under this key.
        val data = intent.getSerializableExtra("passwordless_data_arg") as PasswordlessData

        presenter = primeInjector.providePrimeOnBoardingSetupPasswordPresenter(
            data,
            this,
            this,
            onStopCancellableScope
        )
    }

    override fun populateView(uiModel: PrimeOnBoardingSetupPasswordUiModel) {
        with(binding) {
            primeOnBoardingSetupPasswordTitle.text = uiModel.title
            primeOnBoardingSetupPasswordDescription.text = uiModel.description
            primeOnBoardingSetupPasswordEmail.text = uiModel.userEmail
            // Only the hint is parsed as HTML, so markup in it is rendered; the other texts are
            // set as plain strings.
            primeOnBoardingSetupPasswordInputLayout.hint = Html.fromHtml(uiModel.passwordInputHint)
            primeOnBoardingSetupPasswordCta.text = uiModel.cta
        }
    }

    override fun showLoader(message: String) {
        loadingDialog.show(message)
    }

    override fun hideLoader() {
        loadingDialog.dismiss()
    }

    override fun showDoneDialog(message: String) {
        doneDialog.show(message, PASSWORD_CHANGED_DELAY_MS)
    }

    override fun showError(message: String) {
        primeInjector.provideDialogHelperInterface(this).showErrorAlert(message)
    }

    override fun enableCta() {
        binding.primeOnBoardingSetupPasswordCta.isEnabled = true
    }

    override fun disableCta() {
        binding.primeOnBoardingSetupPasswordCta.isEnabled = false
    }

    override fun showInputError(inputError: String) {
        binding.primeOnBoardingSetupPasswordInputLayout.error = inputError
    }

    override fun clearInputError() {
        binding.primeOnBoardingSetupPasswordInputLayout.error = null
    }

    override fun closeWithSuccess() {
        // RESULT_OK reaches a caller only when this activity was started for a result.
        setResult(RESULT_OK)
        finish()
    }
}
