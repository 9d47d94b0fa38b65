/*
 * Activity that shows the onboarding welcome screen (title, subtitle, image) and a progress bar
 * whose mode is driven by the presenter. Lifecycle callbacks are forwarded to the presenter, which
 * calls back through the View interface with content and animation states. When the progress bar
 * finishes, it reports back through loadingFinished. The binding field is shared by every UI
 * method. initView must therefore run before any callback that reads it, since a lateinit field
 * throws if read before it is set.
 */
package com.caltarix.onboarding.presentation.presenters.views

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.caltarix.onboarding.R
import com.caltarix.onboarding.databinding.OnboardingWelcomeBinding
import com.caltarix.onboarding.extension.onboardingInjector
import com.caltarix.onboarding.presentation.presenters.OnboardingWelcomePresenter
import com.caltarix.onboarding.presentation.presenters.OnboardingWelcomePresenter.AnimationState
import com.caltarix.onboarding.presentation.presenters.model.DeeplinkExtraParams
import com.caltarix.onboarding.presentation.presenters.model.ImageType
import com.caltarix.onboarding.presentation.presenters.model.OnboardingWelcomeUiModel
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.onStopCancellableScope

class OnboardingWelcomeView : LocaleAwareActivity(), OnboardingWelcomePresenter.View {
    override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    /**
     * Built on first access, which happens in initPresenter during onCreate, so every later
     * lifecycle call reaches the same instance.
     */
    private val presenter by lazy { onboardingInjector.provideOnboardingWelcomePresenter(this, onStopCancellableScope, this) }

    private lateinit var binding: OnboardingWelcomeBinding
    /**
     * Stays null until a Start state arrives; endAnimation and moveToIndeterminateProgress use a
     * safe call, so before Start they do nothing to it.
     */
    private var progressAnimation: ValueAnimator? = null

    /**
     * Up navigation is handled exactly like a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initPresenter()
    }

    private fun initView() {
        binding = OnboardingWelcomeBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun initPresenter() {
        presenter.onViewShown()
    }

    override fun retrieveDeeplink(): DeeplinkExtraParams? {
        // Returns null when there are no extras or the URL entry is missing or not a String; the
        // referrer may be null on its own.
        val url = intent?.extras?.get("deeplink_extra_url") as? String ?: return null
        val referrer = intent?.extras?.get("deeplink_extra_referrer") as? String

        return DeeplinkExtraParams(url, referrer)
    }

    /**
     * String.toBoolean on a nullable value is true only for "true" ignoring case, so a missing
     * entry yields false.
     */
    override fun isFromOneLink(): Boolean = intent?.extras?.getString("deeplink_extra_is_onelink").toBoolean()

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun loadContent(welcomeUiModel: OnboardingWelcomeUiModel) {
        binding.welcomeTitle.setText(welcomeUiModel.title)
        binding.welcomeSubtitle.setText(welcomeUiModel.subtitle)
        val onboardingWelcome = when (welcomeUiModel.imageType) {
            ImageType.Regular -> R.drawable.onboarding_welcome
            ImageType.Prime -> R.drawable.onboarding_welcome_prime
        }
        binding.welcomeImage.setImageResource(onboardingWelcome)
    }

    override fun updateAnimation(animationState: AnimationState) {
        when (animationState) {
            AnimationState.End -> endAnimation()
            is AnimationState.Start -> startAnimation(animationState.timeout)
            AnimationState.AutoLogin -> moveToIndeterminateProgress()
        }
    }

    private fun endAnimation() {
        // Posted so it runs on the UI thread after work already queued on the bar. In determinate
        // mode, ending the animator jumps it to 100, and its update listener reports the finish.
        // In indeterminate mode that listener has been removed, so the finish is reported
        // directly.
        binding.welcomeProgress.post {
            if (!binding.welcomeProgress.isIndeterminate) {
                binding.welcomeProgress.setProgressCompat(100, false)
                progressAnimation?.end()
            } else {
                onAnimationFinished()
            }
        }
    }

    private fun startAnimation(timeout: Long) {
        // Animates 0 to 100 over timeout milliseconds, fast at first and slowing near the end. For
        // example, a timeout of 3000 fills the bar in 3 s. The frame that reaches 100 then calls
        // loadingFinished.
        progressAnimation = ValueAnimator.ofInt(0, 100).apply {
            duration = timeout
            interpolator = DecelerateInterpolator()
            addUpdateListener { animatedValue ->
                binding.welcomeProgress.setProgressCompat(animatedValue.animatedValue as Int, true)
                // animatedValue is compared as Any to the Int 100, so only the final frame of a
                // normal run or end() matches.
                if (animatedValue.animatedValue == 100) onAnimationFinished()
            }
            start()
        }
    }

    private fun onAnimationFinished() {
        presenter.loadingFinished()
    }

    private fun moveToIndeterminateProgress() {
        // Detaching the listeners stops the running animator from moving the bar or reporting a
        // finish; endAnimation then takes its indeterminate branch.
        progressAnimation?.removeAllUpdateListeners()
        val welcomeProgress = binding.welcomeProgress

        welcomeProgress.post {
            welcomeProgress.setProgressCompat(100, false)
            // The bar is hidden while its mode is switched to indeterminate and shown again
            // afterwards.
            welcomeProgress.setVisibility(View.GONE)
            welcomeProgress.setIndeterminate(true)
            welcomeProgress.setVisibility(View.VISIBLE)
        }
    }

    /**
     * The presenter closes the screen by finishing the activity.
     */
    override fun close() {
        finish()
    }
}
