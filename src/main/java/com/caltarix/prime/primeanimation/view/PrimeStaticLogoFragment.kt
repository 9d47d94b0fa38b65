/*
 * A static alternative to the animation that inflates a single logo layout and, 2500 ms after its
 * view is created, calls the listener passed to newInstance. There is no presenter and no
 * transition chain.
 */
package com.caltarix.prime.primeanimation.view

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.caltarix.prime.R

class PrimeStaticLogoFragment : Fragment() {

  private var primeAnimationListener: (() -> Unit)? = null
  companion object {
    fun newInstance(primeAnimationListener: (() -> Unit)? = null): PrimeStaticLogoFragment = PrimeStaticLogoFragment().apply {
      this.primeAnimationListener = primeAnimationListener
    }
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    return inflater.inflate(R.layout.fragment_prime_static_logo, container, false)
  }
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    waitForPrimeAnimationEnd()
  }

  private fun waitForPrimeAnimationEnd() {
    val handler: Handler = Handler()
    // Runs on the looper of the thread calling onViewCreated, and with a null listener the delayed
    // call does nothing.
    handler.postDelayed({ primeAnimationListener?.invoke() }, 2500L)
  }
}
