/*
 * Full-screen prime-days teaser page. onCreate inflates the layout and builds the presenter
 * through the prime injector, passing a scope from getOnStopCancellableScope and the activity
 * itself twice. The presenter then drives the page: populateView sets the texts and wires the skip
 * and CTA buttons back to it, and one of the two background methods picks the artwork.
 */
package com.caltarix.prime.primedays.view

import android.os.Bundle
import androidx.appcompat.content.res.AppCompatResources
import com.caltarix.prime.R
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.databinding.ActivityPrimeDaysTeaserBinding
import com.caltarix.prime.primedays.presentation.PrimeDaysTeaserActivityPresenter
import com.caltarix.prime.primedays.presentation.model.PrimeDaysTeaseUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ThemeOptions
import com.caltarix.ui.extensions.getOnStopCancellableScope

internal class PrimeDaysTeaserActivity : LocaleAwareActivity(), PrimeDaysTeaserActivityPresenter.View {
    private lateinit var binding: ActivityPrimeDaysTeaserBinding
    private lateinit var presenter: PrimeDaysTeaserActivityPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrimeDaysTeaserBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created after setContentView, so binding is ready if the presenter calls View methods
        // while it is being built.
        presenter = getPrimeInjector().providePrimeDaysTeaserActivityPresenter(
            getOnStopCancellableScope(),
            this,
            this
        )
    }

    override fun provideThemeOptions(): ThemeOptions = ThemeOptions(true)

    override fun populateView(uiModel: PrimeDaysTeaseUiModel) {
        with(binding.skipButton) {
            text = uiModel.skipButtonText
            // setOnClickListener replaces any earlier listener, so calling populateView again does
            // not stack handlers.
            setOnClickListener { presenter.onSkipButtonClicked() }
        }
        binding.counterTextView.text = uiModel.pillText
        binding.disclaimerTextView.text = uiModel.descriptionText
        with(binding.ctaButton) {
            text = uiModel.ctaButtonText
            setOnClickListener { presenter.onCTAClicked() }
        }
    }

    /**
     * Sets the root gradient, the background image and the brand title image together;
     * showPrimeDays4Background swaps the same three views, so whichever runs last wins.
     */
    override fun showDefaultBackground() {
        binding.teaserPageRootView.background =
            AppCompatResources.getDrawable(this, R.drawable.prime_days_teaser_background_gradient)
        binding.backgroundImageView.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.prime_days_teaser_img
            )
        )
        binding.brandTitleImageView.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_prime_days_teaser_title
            )
        )
    }

    /**
     * Same three views as showDefaultBackground, filled with the prime_days_4 drawables.
     */
    override fun showPrimeDays4Background() {
        binding.teaserPageRootView.background =
            AppCompatResources.getDrawable(this, R.drawable.prime_days_4_teaser_background_gradient)
        binding.backgroundImageView.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.prime_days_4_teaser_img
            )
        )
        binding.brandTitleImageView.setImageDrawable(
            AppCompatResources.getDrawable(
                this,
                R.drawable.ic_prime_days_4_teaser_title
            )
        )
    }
}
