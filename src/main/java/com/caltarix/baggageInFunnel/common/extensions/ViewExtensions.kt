/*
 * Small view and context helpers: a delayed runner on the main thread, a scroll listener that
 * reports only the vertical offset, and button enable and disable calls that animate the
 * background tint between the theme's normal and disabled button colours.
 */
package com.caltarix.baggageInFunnel.common.extensions

import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.core.widget.NestedScrollView
import com.google.android.material.button.MaterialButton
import com.caltarix.baggageInFunnel.R
import com.caltarix.ui.extensions.backgroundTintListWithAnimation
import com.caltarix.ui.utils.getColor

fun Context.postDelayed(delay: Long, block: () -> Unit) {
  // Because the handler is bound to the main looper, block runs on the UI thread even when this is
  // called from another thread; delay is in milliseconds.
  Handler(Looper.getMainLooper()).postDelayed(
    {
      block()
    },
    delay
  )
}

fun NestedScrollView.onScrollYChangeListener(scrollY: (scrollY: Int) -> Unit) {
    setOnScrollChangeListener { _: NestedScrollView, _: Int, scrollPositionY: Int, _: Int, _: Int ->
        scrollY(scrollPositionY)
    }
}

fun MaterialButton.activeWithAnimation(): MaterialButton = this.also {
    // The tint animates only when the state really changes, so calling this on a button that is
    // already enabled just sets isEnabled again with no colour jump.
    if (!it.isEnabled) {
        val animator = ValueAnimator.ofInt(getColor(this.context, R.attr.colorButtonDisabled), getColor(this.context, R.attr.colorButtonNormal))
        it.backgroundTintListWithAnimation(animator)
    }
    this.isEnabled = true
}

fun MaterialButton.inactiveWithAnimation(): MaterialButton = this.also {
    // Mirrors activeWithAnimation: the tint animates only when the button was enabled before this
    // call.
    if (it.isEnabled) {
        val animator = ValueAnimator.ofInt(getColor(this.context, R.attr.colorButtonNormal), getColor(this.context, R.attr.colorButtonDisabled))
        it.backgroundTintListWithAnimation(animator)
    }
    this.isEnabled = false
}
