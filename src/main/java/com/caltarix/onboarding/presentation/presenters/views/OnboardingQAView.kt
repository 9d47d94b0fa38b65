/*
 * Screen with four buttons that reset onboarding or launch it in different ways, each tap handed
 * straight to the presenter. onCreate inflates the layout, sets the title and up arrow, and wires
 * the buttons. The presenter is created on the first tap with lifecycleScope, which is cancelled
 * when the activity is destroyed.
 */
package com.caltarix.onboarding.presentation.presenters.views

import android.os.Bundle
import android.view.MenuItem
import androidx.lifecycle.lifecycleScope
import com.caltarix.onboarding.R
import com.caltarix.onboarding.databinding.OnboardingQaBinding
import com.caltarix.onboarding.extension.onboardingInjector
import com.caltarix.onboarding.presentation.presenters.OnboardingQAPresenter
import com.caltarix.ui.activities.LocaleAwareActivity

class OnboardingQAView : LocaleAwareActivity() {

    private lateinit var binding: OnboardingQaBinding
    private val presenter: OnboardingQAPresenter by lazy {
        onboardingInjector.provideOnboardingQAPresenter(this, lifecycleScope)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
    }

    /**
     * The up arrow arrives here as the home menu item and acts like back. Every other item falls
     * through to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun initView() {
        binding = OnboardingQaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupActionBar()
        setupButtons()
    }

    private fun setupActionBar() {
        // Unlike the other onboarding views, the title is not hidden here, so this string appears
        // in the action bar.
        setTitle(R.string.qa_mode_onboarding_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun setupButtons() {
        binding.onboardingQaReset.setOnClickListener { presenter.reset() }
        binding.onboardingQaExecuteOnboarding.setOnClickListener { presenter.navigateToOnboarding() }

        binding.onboardingQaExecuteOnboardingReset.setOnClickListener { presenter.navigateToOnboardingWithReset() }

        binding.onboardingQaExecuteOnboardingFast.setOnClickListener { presenter.navigateToFastOnboarding() }
    }
}
