/*
 * Hides the given view with GONE when the animation it listens to ends, so the view stops taking
 * layout space; start and repeat do nothing.
 */
package com.caltarix.app.android.smoothsearch

import android.view.View
import android.view.animation.Animation

class CalendarViewCreateGoneOnEndAnimationListenerClosure(private val view: View) : Animation.AnimationListener {
  override fun onAnimationStart(animation: Animation) {
    // noop
  }

  override fun onAnimationEnd(animation: Animation) {
    view.visibility = View.GONE
  }

  override fun onAnimationRepeat(animation: Animation) {
    // noop
  }

}
