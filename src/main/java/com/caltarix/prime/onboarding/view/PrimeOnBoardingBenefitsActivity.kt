/*
 * Shows the benefits carousel. onCreate builds the view binding first, then asks the injector for
 * a presenter, passing the optional passwordless data from the intent. The presenter fills the
 * screen by calling populateView. Swiping the pager moves the background animation through its
 * frames. Settled page selections and set-up button clicks are forwarded to the presenter.
 */
package com.caltarix.prime.onboarding.view

import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.caltarix.prime.R
import com.caltarix.prime.carousel.ui.PrimeOnBoardingBenefitsCarouselAdapter
import com.caltarix.prime.common.extensions.getPrimeInjector
import com.caltarix.prime.databinding.ActivityPrimeOnBoardingBenefitsBinding
import com.caltarix.prime.onboarding.domain.entities.PasswordlessData
import com.caltarix.prime.onboarding.presentation.PrimeOnBoardingBenefitsPresenter
import com.caltarix.prime.onboarding.presentation.model.PrimeOnBoardingBenefitsUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.extensions.screenSizeInInches
import com.caltarix.ui.extensions.setBottomMargin

class PrimeOnBoardingBenefitsActivity : LocaleAwareActivity(), PrimeOnBoardingBenefitsPresenter.View {

    private lateinit var binding: ActivityPrimeOnBoardingBenefitsBinding
    private lateinit var presenter: PrimeOnBoardingBenefitsPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before initView inflates the layout, so the views take this theme.
        setTheme(R.style.PrimeTheme_NoActionBar_Fullscreen)
        initView()
        // Must run after initView, because populateView uses binding, which has to exist before
        // the presenter can call back.
        initPresenter()
    }

    private fun initPresenter() {
        // Null when the extra is missing, which the benefits page allows.
        val passwordlessData = intent.extras?.getSerializable("passwordless_data_arg") as PasswordlessData?
        presenter = getPrimeInjector().providePrimeOnBoardingPresenter(
            data = passwordlessData,
            activity = this,
            view = this
        )
    }

    private fun initView() {
        binding = ActivityPrimeOnBoardingBenefitsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.statusBar.showLightText()
    }

    override fun populateView(uiModel: PrimeOnBoardingBenefitsUiModel) {
        binding.primeCarouselView.adapter = PrimeOnBoardingBenefitsCarouselAdapter(
            supportFragmentManager,
            uiModel.benefits
        )
        val benefitsSize = uiModel.benefits.size
        // The listener needs the page count to split the animation's frames evenly across the
        // pages.
        binding.primeCarouselView.addOnPageChangeListener(OnBoardingPageChangedListener(benefitsSize))
        binding.circlePageIndicator.setViewPager(binding.primeCarouselView)
        binding.setUpAccountButton.text = uiModel.setUpAccountButtonText
        binding.setUpAccountButton.setOnClickListener { presenter.onSetUpAccountButtonClicked() }
        adjustForSmallScreens()
    }

    private fun adjustForSmallScreens() {
        // Screens under 5 inches get a bottom margin of common_size_five on the background.
        if (resources.screenSizeInInches < 5) {
            binding.onBoardingBackground.setBottomMargin(resources.getDimensionPixelSize(R.dimen.common_size_five))
        }
    }

    inner class OnBoardingPageChangedListener(private val benefitsSize: Int) : ViewPager.OnPageChangeListener {

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val onBoardingBackgroundMaxFrame = binding.onBoardingBackground.maxFrame
            // Each page gets an equal share of the frames, and the scroll offset adds part of the
            // next share. For example, with maxFrame 300, 3 benefits, position 1 and offset 0.5,
            // this gives 100 + 50 = frame 150.
            val finalPosition = onBoardingBackgroundMaxFrame / benefitsSize * position + onBoardingBackgroundMaxFrame / benefitsSize * positionOffset
            binding.onBoardingBackground.setFrame(finalPosition.toInt())
        }

        override fun onPageSelected(position: Int) {
            // Only settled selections reach the presenter; per-frame scroll updates stay local to
            // the animation.
            presenter.onCarouselPageChanged(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
        }
    }
}
