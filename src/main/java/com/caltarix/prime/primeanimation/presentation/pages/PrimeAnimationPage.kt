/*
 * Opens the animation activity for a result, so whatever finishes that activity reports back to
 * the launching activity under PRIME_ANIMATION_RESULT.
 */
package com.caltarix.prime.primeanimation.presentation.pages

import android.app.Activity
import android.content.Intent

import com.caltarix.domain.navigation.Page
import com.caltarix.prime.primeanimation.view.PrimeAnimationActivity

class PrimeAnimationPage(private val activity: Activity) : Page<Void?> {

  companion object {
    /**
     * Request code passed to startActivityForResult, under which the animation's result returns to
     * the launching activity.
     */
    const val PRIME_ANIMATION_RESULT = 1
  }

  override fun navigate(isDeepLink: Void?) {
    Intent(activity, PrimeAnimationActivity::class.java).run {
      activity.startActivityForResult(this, PRIME_ANIMATION_RESULT)
    }
  }
}
