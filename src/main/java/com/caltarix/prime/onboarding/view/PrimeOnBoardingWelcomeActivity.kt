/*
 * Runs the onboarding welcome screen. A presenter, built from a deeplink parameter in the
 * launching intent, pushes a UI model into populateView. populateView fills the texts and wires
 * the continue button, and the skip button when shown, back to the presenter. When another
 * activity returns RESULT_OK under either of two request codes, the presenter is told
 * authentication succeeded and this screen closes.
 */
package com.caltarix.prime.onboarding.view

import android.content.Intent
import android.os.Bundle
import android.text.Html
import com.caltarix.domain.deeplinks.PrimeDeeplinkActionParam
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.primeInjector
import com.caltarix.prime.databinding.ActivityPrimeOnBoardingWelcomeBinding
import com.caltarix.prime.onboarding.presentation.PrimeOnBoardingWelcomePresenter
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingWelcomeUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.extensions.changeVisibility

class PrimeOnBoardingWelcomeActivity : LocaleAwareActivity(), PrimeOnBoardingWelcomePresenter.View {

    private lateinit var binding : ActivityPrimeOnBoardingWelcomeBinding
    private lateinit var presenter: PrimeOnBoardingWelcomePresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set before initView inflates the layout and sets the content, so the layout
        // picks it up.
        setTheme(R.style.PrimeTheme_NoActionBar_Fullscreen)
        initView()
        initPresenter()
    }

    private fun initPresenter() {
        // If the intent has no extras, or the value is not a PrimeDeeplinkActionParam, the cast
        // throws.
        presenter = primeInjector.providePrimeOnBoardingWelcomePresenter(
            this,
            intent.extras?.getSerializable("prime_deeplink_param") as PrimeDeeplinkActionParam,
            this
        )
    }

    private fun initView() {
        binding = ActivityPrimeOnBoardingWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun populateView(uiModel: PrimeOnBoardingWelcomeUiModel) {
        with(binding) {
            // When the flag is false, the skip view keeps its inflated visibility and gets no
            // click listener.
            if(uiModel.skipButtonVisibility) {
                skipTextView.text = uiModel.textSkipButton
                skipTextView.setOnClickListener {
                    presenter.onSkipButtonClicked()
                }
                skipTextView.changeVisibility(true)
            }
            titleTextView.text = Html.fromHtml(uiModel.title)
            subtitleTextView.text = uiModel.subtitle
            continueButton.text = uiModel.textButton
            // The click listeners are attached here, so the buttons do nothing until the presenter
            // first populates the view.
            continueButton.setOnClickListener {
                presenter.onContinueButtonClicked()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other result code or request code is ignored, and the screen stays open.
        if (resultCode == RESULT_OK &&
            (requestCode == 408 ||
                requestCode == 435)
        ) {
            presenter.onAuthenticationSuccessful()
            finish()
        }
    }
}
