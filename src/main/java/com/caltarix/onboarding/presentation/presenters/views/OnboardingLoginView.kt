/*
 * Activity for the onboarding login step that sends each of its four button taps to its presenter
 * and shows whatever the presenter hands back. onCreate inflates the layout and wires the
 * listeners, sets up the action bar, then calls onViewShown. The presenter answers through
 * loadContent, which fills the texts and colours part of the prime button label. A RESULT_OK
 * coming back under either request code is reported to the presenter as a successful
 * authentication. close finishes the activity.
 */
package com.caltarix.onboarding.presentation.presenters.views

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.core.view.isVisible
import com.caltarix.onboarding.R
import com.caltarix.onboarding.databinding.OnboardingLoginBinding
import com.caltarix.onboarding.extension.onboardingInjector
import com.caltarix.onboarding.presentation.presenters.OnboardingLoginPresenter
import com.caltarix.onboarding.presentation.presenters.model.OnboardingLoginUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.onStopCancellableScope

class OnboardingLoginView : LocaleAwareActivity(), OnboardingLoginPresenter.View {

    private lateinit var binding: OnboardingLoginBinding

    /**
     * Built lazily, so it is first created by the onViewShown call at the end of onCreate.
     */
    private val presenter by lazy {
        onboardingInjector.provideOnboardingLoginPresenter(this, onStopCancellableScope, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Order matters: binding is lateinit and is set in initView. loadContent, which the
        // presenter may call from onViewShown, writes to it, so initView must run before
        // initPresenter.
        initView()
        initToolBar()
        initPresenter()
    }

    override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

    /**
     * The up arrow acts like the back button.
     */
    public override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initView() {
        binding = OnboardingLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnclickListeners()
    }

    private fun initToolBar() {
        // The safe call skips this setup when no action bar is present.
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun initPresenter() {
        presenter.onViewShown()
    }

    override fun loadContent(onboardingLoginUiModel: OnboardingLoginUiModel) {
        binding.skip.text = onboardingLoginUiModel.menuText
        binding.loginTitle.text = onboardingLoginUiModel.title
        binding.loginSubtitle.text = onboardingLoginUiModel.subtitle
        binding.isPrime.isVisible = onboardingLoginUiModel.buttonPrimeVisible
        // The visibility and text of the prime button are set on their own, so its label is filled
        // in even when the button is hidden.
        binding.isPrime.text = buildIsPrimeText(onboardingLoginUiModel.buttonPrimeText, onboardingLoginUiModel.buttonPrimeHighLightedText)
        binding.signIn.text = onboardingLoginUiModel.buttonLoginText
        binding.createAccount.text = onboardingLoginUiModel.buttonRegisterText
    }

    override fun close() {
        finish()
    }

    private fun setOnclickListeners() {
        binding.skip.setOnClickListener { presenter.onSkip() }
        binding.isPrime.setOnClickListener { presenter.onPrime() }
        binding.signIn.setOnClickListener { presenter.onLogin() }
        binding.createAccount.setOnClickListener { presenter.onRegister() }
    }

    /**
     * Example: text "Try Prime now" with highlightedText "prime" matches at index 4 whatever the
     * case, so characters 4 to 9 get the secondary_prime colour. Only the first match is coloured.
     */
    private fun buildIsPrimeText(text: String, highlightedText: String): Spanned {
        // Case-insensitive search from index 0. If the highlighted text is not found this yields
        // -1, and the text is returned without a highlight span.
        val startHighlightText = text.indexOf(highlightedText, 0, true)
        return SpannableStringBuilder(text).apply {
            if (startHighlightText >= 0) {
                setSpan(
                    ForegroundColorSpan(resources.getColor(R.color.secondary_prime)),
                    startHighlightText,
                    startHighlightText + highlightedText.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK combined with one of the two request codes reaches the presenter.
        // Cancelled results and other codes are ignored.
        when (resultCode) {
            Activity.RESULT_OK -> when (requestCode) {
                REQUEST_CODE_LOGIN, REQUEST_CODE_REGISTER -> {
                    presenter.onAuthenticationSuccessful()
                }
            }
        }
    }

    /**
     * These request codes are matched in onActivityResult. They must stay distinct from each other
     * for the check to stay correct.
     */
    private companion object {
        const val REQUEST_CODE_LOGIN = 408
        const val REQUEST_CODE_REGISTER = 603
    }
}
