/*
 * Hosts the Prime animation full screen without an action bar. On create it inflates its layout
 * and gets its presenter from the application's injector, then forwards each resume to that
 * presenter. showAnimationFragment places the animation fragment in the container, and when that
 * fragment reports its end, the activity sets RESULT_OK and finishes.
 */
package com.caltarix.prime.primeanimation.view

import android.os.Bundle

import com.caltarix.prime.R
import com.caltarix.prime.di.PrimeInjector
import com.caltarix.prime.di.PrimeInjectorProvider
import com.caltarix.prime.primeanimation.presentation.PrimeAnimationActivityPresenter
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.inTransaction

class PrimeAnimationActivity : LocaleAwareActivity(), PrimeAnimationActivityPresenter.View {

  /**
   * Read from the application context on every access, so the application must implement
   * PrimeInjectorProvider or the cast throws.
   */
  private val primeInjector: PrimeInjector
    get() = (applicationContext as PrimeInjectorProvider).primeInjector

  private lateinit var presenter: PrimeAnimationActivityPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_prime_animation)
    presenter = primeInjector.providePrimeAnimationActivityPresenter(this)
  }

  override fun onResume() {
    super.onResume()
    presenter.onResume()
  }

  override fun provideScreenTheme(): ScreenTheme {
    return ScreenTheme.NO_ACTIONBAR
  }

  override fun showAnimationFragment() {
    // Uses replace rather than add, so a repeated call still leaves a single fragment in the
    // container.
    supportFragmentManager.inTransaction {
      replace(
        R.id.primeAnimationContainer,
        PrimeAnimationFragment.newInstance {
          // RESULT_OK goes back to the caller that started this activity for a result, such as
          // PrimeAnimationPage.
          setResult(RESULT_OK)
          finish()
        },
      )
    }
  }
}
