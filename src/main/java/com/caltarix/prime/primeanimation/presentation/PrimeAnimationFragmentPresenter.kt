/*
 * Drives the Prime animation screen: on each resume it asks the mapper for the two sentences,
 * hands them to the view, then starts the animation.
 */
package com.caltarix.prime.primeanimation.presentation

import com.caltarix.presentation.prime.model.PrimeAnimationUiModel
import com.caltarix.prime.primeanimation.presentation.model.PrimeAnimationMapper

class PrimeAnimationFragmentPresenter(
  val view: View,
  private val mapper: PrimeAnimationMapper,
) {

  fun onResume() {
    view.populateView(mapper.map())
    view.startAnimation()
  }

  interface View {
    fun populateView(uiModel: PrimeAnimationUiModel)
    fun startAnimation()
  }
}
