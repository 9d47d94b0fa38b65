/*
 * Activity for the onboarding privacy step that shows a title, subtitle and image from its
 * presenter and lets the user open privacy settings. onCreate inflates the layout, then starts
 * onViewShown in a lifecycleScope coroutine, and the presenter fills the screen through
 * loadContent. When the consent modal closes, the open button is swapped for a success view, and
 * the presenter hears about it half a second later. onDestroy tells the presenter the view is
 * gone.
 */
package com.caltarix.onboarding.presentation.presenters.views

import android.os.Bundle
import android.os.Handler
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.caltarix.onboarding.R
import com.caltarix.onboarding.databinding.OnboardingPrivacyBinding
import com.caltarix.onboarding.extension.onboardingInjector
import com.caltarix.onboarding.presentation.presenters.OnboardingPrivacyPresenter
import com.caltarix.onboarding.presentation.presenters.model.ImageType
import com.caltarix.onboarding.presentation.presenters.model.OnboardingPrivacyUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import kotlinx.coroutines.launch

class OnboardingPrivacyView : LocaleAwareActivity(), OnboardingPrivacyPresenter.View {

    private lateinit var binding: OnboardingPrivacyBinding

    private val presenter by lazy {
        onboardingInjector.provideOnboardingPrivacyPresenter(this, lifecycleScope, this)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initToolBar()
        initPresenter()
    }

    override fun provideScreenTheme() = ScreenTheme.NO_ACTIONBAR

    public override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    private fun initView() {
        binding = OnboardingPrivacyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setOnclickListeners()
    }

    private fun initToolBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
    }

    private fun initPresenter() {
        // lifecycleScope is cancelled when the activity is destroyed, so an unfinished call stops
        // with it.
        lifecycleScope.launch {
            presenter.onViewShown()
        }
    }

    private fun setOnclickListeners() {
        binding.privacyOpen.setOnClickListener { presenter.onOpenPrivacySettings() }
    }

    override fun loadContent(model: OnboardingPrivacyUiModel) {
        binding.privacyTitle.text = model.title
        binding.privacySubtitle.text = model.subtitle

        // Every load puts the screen back to its first state: button visible and success view
        // hidden. This undoes an earlier onConsentModalClosed.
        binding.privacyOpen.apply {
            isVisible = true
            text = model.buttonOpenPrivacyText
        }

        binding.privacyOpenSuccess.isVisible = false

        // The when is used as an expression, so it must cover every ImageType, and a new type will
        // not compile here until it is given a drawable.
        binding.privacyImage.setImageResource(
            when(model.imageType) {
                ImageType.Regular -> { R.drawable.onboarding_privacy }
                ImageType.Prime -> { R.drawable.onboarding_privacy_prime }
            }
        )
    }

    override fun onConsentModalClosed() {
        binding.privacyOpen.isVisible = false
        binding.privacyOpenSuccess.isVisible = true

        // Handler() posts to the current thread's looper. The 500 ms delay leaves the success view
        // on screen before the presenter reacts.
        Handler().postDelayed({
            presenter.onConsentModalClosed()
        }, 500)
    }

    override fun close() {
        finish()
    }

    /**
     * This runs on every destroy, including recreation after a configuration change, and comes
     * after the superclass teardown.
     */
    public override fun onDestroy() {
        super.onDestroy()
        presenter.onViewClosed()
    }
}
