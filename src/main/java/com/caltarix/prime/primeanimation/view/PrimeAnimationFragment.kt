/*
 * Shows the Prime splash as a chain of timed steps. On each resume the presenter fills the two
 * texts, registers a layout-transition listener, reveals the animation layout and then starts the
 * logo animation. 600 ms later the tagline group appears. When its transition ends, the diamond
 * logo appears, and when that transition ends, the listener given to newInstance fires after
 * another 3000 ms. onPause breaks the chain by clearing transition listeners and pending
 * callbacks, and the next resume builds it again.
 */
package com.caltarix.prime.primeanimation.view

import android.animation.LayoutTransition
import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.caltarix.presentation.prime.model.PrimeAnimationUiModel
import com.caltarix.prime.R
import com.caltarix.prime.databinding.FragmentPrimeAnimationBinding
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.primeanimation.presentation.PrimeAnimationFragmentPresenter
import com.caltarix.ui.adapter.LayoutTransitionListenerAdapter
import com.caltarix.ui.extensions.changeVisibility

class PrimeAnimationFragment : Fragment(), PrimeAnimationFragmentPresenter.View {

  private lateinit var presenter: PrimeAnimationFragmentPresenter

  private val primeInjector: PrimeInjector
    get() = (requireActivity().applicationContext as PrimeInjectorProvider).primeInjector

  /**
   * Non-null only between onCreateView and onDestroyView, so reading binding outside that span
   * throws NullPointerException.
   */
  private var _binding: FragmentPrimeAnimationBinding? = null
  private val binding: FragmentPrimeAnimationBinding
    get() = _binding!!

  /**
   * Set only through newInstance, so a fragment created any other way never reports the end of the
   * animation.
   */
  private var primeAnimationListener: (() -> Unit)? = null
  /**
   * Bound to the looper of the thread that constructs the fragment, and all posted steps run
   * there.
   */
  private val handler: Handler = Handler()

  /**
   * Posted 600 ms after the logo animation starts. The transition end for this group, caught by
   * transitionListener, moves the chain on.
   */
  private val tagLineRunnable: Runnable = Runnable {
    binding.textViewsGroup.visibility = View.VISIBLE
  }

  private val animationEndRunnable: Runnable = Runnable {
    primeAnimationListener?.invoke()
  }

  // Shows the diamond logo once the texts are in, then waits for the animation to end
  private val transitionListener = object : LayoutTransitionListenerAdapter() {
    override fun endTransition(transition: LayoutTransition?, container: ViewGroup?, view: View?, transitionType: Int) {
      // Matches by view id, so transitions of any other child are ignored.
      if (view?.id == binding.textViewsGroup.id) {
        binding.primeSplashDiamondLogo.visibility = View.VISIBLE
      } else if (view?.id == binding.primeSplashDiamondLogo.id) {
        waitForPrimeAnimationEnd()
      }
    }
  }

  companion object {
    fun newInstance(primeAnimationListener: (() -> Unit)? = null): PrimeAnimationFragment = PrimeAnimationFragment().apply {
      this.primeAnimationListener = primeAnimationListener
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    activity?.setTheme(R.style.PrimeTheme_NoActionBar_Fullscreen)
    _binding = FragmentPrimeAnimationBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The activity is cast without a null check, which relies on the fragment being attached, as
    // it is during onViewCreated.
    presenter = primeInjector.providePrimeAnimationFragmentPresenter(this, activity as Activity)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    _binding = null
  }

  override fun populateView(uiModel: PrimeAnimationUiModel) {
    initializeText(uiModel.firstSentence, uiModel.secondSentence)
    initializeAnimationLayout()
  }

  override fun startAnimation() {
    binding.primeLogoAnimation.playAnimation()
    handler.postDelayed(tagLineRunnable, 600L)
  }

  private fun initializeText(firstSentence: String, secondSentence: String) {
    with(binding) {
      primeSplashLeftText.text = firstSentence
      primeSplashRightText.text = secondSentence
    }
  }

  private fun initializeAnimationLayout() {
    with(binding.primeAnimationLayout) {
      // The listener is added before the layout's visibility changes, so the transition started
      // here is reported. onPause clears the list, so each resume adds it again without piling up
      // duplicates.
      layoutTransition.addTransitionListener(transitionListener)
      changeVisibility(true)
    }
  }

  private fun waitForPrimeAnimationEnd() {
    // For example, with a resume at t=0 the tagline appears at 600 ms, and the end listener fires
    // no earlier than 3600 ms plus both transition durations.
    handler.postDelayed(animationEndRunnable, 3000L)
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun onPause() {
    super.onPause()
    // Removing the pending callbacks here keeps a delayed step from touching binding after the
    // view is destroyed.
    binding.primeAnimationLayout.layoutTransition.transitionListeners.clear()
    handler.removeCallbacks(tagLineRunnable)
    handler.removeCallbacks(animationEndRunnable)
  }
}
