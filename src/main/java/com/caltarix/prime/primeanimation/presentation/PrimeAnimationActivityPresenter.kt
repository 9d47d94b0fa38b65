package com.caltarix.prime.primeanimation.presentation

class PrimeAnimationActivityPresenter(
  val view: View,
) {

  fun onResume() {
    view.showAnimationFragment()
  }

  interface View {
    fun showAnimationFragment()
  }
}
