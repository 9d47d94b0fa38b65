/*
 * Builds a two-field search form with an origin field that is always present and a destination
 * field that is shown or hidden by animating the form's height. Expanding makes the destination
 * visible, then grows the height while fading the destination's alpha to 1. When that ends, a
 * dashed line is drawn between the two fields' icons. Collapsing shrinks the height back to the
 * origin's bottom, then hides the destination, refocuses the origin and hides the line.
 */
package com.caltarix.app.android.smoothsearch.widgets

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.caltarix.app.android.lib.databinding.SmoothSearchWidgetsBinding
import com.caltarix.app.android.utils.animation.HeightProperty
import com.travellink.R

class SmoothSearchForm @JvmOverloads constructor(
  context: Context,
  attributeSet: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttr) {

  private val binding = SmoothSearchWidgetsBinding.inflate(LayoutInflater.from(context), this)
  private var dashedLine: DashedLine? = null

  init {
    // ViewGroups skip their own drawing by default, so this turns drawing back on for the form.
    apply { setWillNotDraw(false) }
  }

  private fun drawDecorationLine() {
    // The line's coordinates are computed only on the first call; later calls just make the same
    // view visible again.
    if (dashedLine != null) {
      dashedLine?.visibility = VISIBLE
    } else {
      val iconFrom = binding.widgetSmoothSearchOrigin.findViewById<AppCompatImageView>(R.id.iconSmoothSearch)
      val iconTo = binding.widgetSmoothSearchDestination.findViewById<AppCompatImageView>(R.id.iconSmoothSearch)
      // Example: origin x 16, icon x 8, icon width 25 gives 16 + 8 + 12 + 1 = 37, since width / 2
      // is integer division.
      val initialX = binding.widgetSmoothSearchOrigin.x + iconFrom.x + iconFrom.width / 2 + X_OFFSET
      val initialY = iconFrom.y + iconFrom.height + Y_OFFSET
      val finalY = binding.widgetSmoothSearchDestination.y + iconTo.y
      dashedLine = DashedLine(context, initialX, initialY, finalY)
      addView(dashedLine)
    }
  }

  fun hideDashedLine() {
    dashedLine?.visibility = GONE
  }

  fun animateDestinationFieldAppearing() {
    animateDestinationFieldWithAnimation(true)
  }

  fun hideDestinationFieldWithAnimation() {
    animateDestinationFieldWithAnimation(false)
  }

  private fun animateDestinationFieldWithAnimation(expandToShow: Boolean) {
    // Example expand target: height 120, origin height 120 and a half-size dimension of 8 give
    // 248.
    val destinationY = if (expandToShow) {
      // The destination must be visible before the animation starts, or its fade-in would not be
      // seen.
      binding.widgetSmoothSearchDestination.visibility = View.VISIBLE
      (height + binding.widgetSmoothSearchOrigin.height +
        resources.getDimensionPixelSize(com.caltarix.ui.R.dimen.common_size_half))
    } else {
      binding.widgetSmoothSearchOrigin.bottom
    }
    val alphaAnimator = buildAnimatorSet(expandToShow, destinationY)
    alphaAnimator.start()
  }

  private fun buildAnimatorSet(expandToShow: Boolean, destinationY: Int): AnimatorSet {
    // Animates this layout's height through HeightProperty, from the current height to
    // destinationY.
    val alphaAnimator =
      ObjectAnimator.ofInt(this, HeightProperty(), height, destinationY)

    val animatorSet = AnimatorSet()

    if (expandToShow) {
      // With a single value, the animator starts from the view's current alpha.
      val secondAlphaAnimator =
        ObjectAnimator.ofFloat(binding.widgetSmoothSearchDestination, "alpha", 1F)
      animatorSet.playTogether(alphaAnimator, secondAlphaAnimator)
      animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
          // This runs only after expansion, when the destination field has its final position for
          // the line's end point.
          drawDecorationLine()
          invalidate()
        }

        override fun onAnimationStart(animator: Animator) {
          // No Action Needed
        }

        override fun onAnimationCancel(animator: Animator) {
          // No Action Needed
        }

        override fun onAnimationRepeat(animator: Animator) {
          // No Action Needed
        }
      })
    } else {
      animatorSet.playTogether(alphaAnimator)
      animatorSet.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(animator: Animator) {
          // GONE is set after the shrink, so the field stays visible while the height animates
          // down.
          binding.widgetSmoothSearchDestination.visibility = View.GONE
          binding.widgetSmoothSearchOrigin.askForFocus()
          hideDashedLine()
        }

        override fun onAnimationStart(animator: Animator) {
          // No Action Needed
        }

        override fun onAnimationCancel(animator: Animator) {
          // No Action Needed
        }

        override fun onAnimationRepeat(animator: Animator) {
          // No Action Needed
        }
      })
    }
    return animatorSet
  }

  companion object {
    private const val X_OFFSET = 1
    private const val Y_OFFSET = 4
  }
}
