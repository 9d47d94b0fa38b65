/*
 * Builds ValueAnimators with the duration and interpolator already set. Each one has a listener
 * that receives every frame's value already cast. Callers still have to start them.
 */
package garnofen.core.utils.ui

import android.animation.TimeInterpolator
import android.animation.ValueAnimator

object AnimatorUtils {

  /**
   * Runs from 0 to 1, or from 1 to 0 when forward is false.
   */
  fun valueAnimator(forward: Boolean = true, duration: Long, interpolator: TimeInterpolator, updateListener: (Float) -> Unit): ValueAnimator {
    val valueAnimator: ValueAnimator
    if (forward) {
      valueAnimator = ValueAnimator.ofFloat(0f, 1f)
    } else {
      valueAnimator = ValueAnimator.ofFloat(1f, 0f)
    }
    valueAnimator.addUpdateListener {
      updateListener.invoke(it.animatedValue as Float)
    }
    valueAnimator.duration = duration
    valueAnimator.interpolator = interpolator
    return valueAnimator
  }

  /**
   * When forward is false the keyframes are reversed, so the default 0, 100 becomes 100 to 0.
   */
  fun valueAnimatorInt(forward: Boolean = true, duration: Long, interpolator: TimeInterpolator, values: IntArray = intArrayOf(0, 100), updateListener: (Int) -> Unit): ValueAnimator {
    val valueAnimator: ValueAnimator
    if (forward) {
      valueAnimator = ValueAnimator.ofInt(*values)
    } else {
      valueAnimator = ValueAnimator.ofInt(*values.reversedArray())
    }
    valueAnimator.addUpdateListener {
      updateListener.invoke(it.animatedValue as Int)
    }
    valueAnimator.duration = duration
    valueAnimator.interpolator = interpolator
    return valueAnimator
  }

}
