/*
 * Enter and exit animations for prime ancillary views: a fade for the terms view, fade-ins for
 * constraint groups with a text fade and icon spring, and an exit that scales an optional icon to
 * double size while a group fades out. Each helper starts its animators at once and ties
 * visibility changes to the animation edges, so hidden views end up GONE rather than just
 * transparent.
 */
package com.caltarix.prime.ancillary.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import androidx.constraintlayout.widget.Group
import com.caltarix.ui.extensions.animateAlpha
import com.caltarix.ui.extensions.animateSpringScale
import com.caltarix.ui.extensions.changeVisibility

private const val SCALE_NORMAL = 1.0F
const val ALPHA_FULLY_VISIBLE = 1.0F
private const val SCALE_DOUBLE = 2.0F
const val ALPHA_NO_VISIBLE = 0.0F

internal fun animateTermsAlpha(primeAncillaryTerms: View, hide: Boolean) {
    // Animates from the view's current alpha; visibility goes VISIBLE at the start of a show and
    // GONE at the end of a hide, and because Android calls onAnimationEnd after a cancel too, a
    // cancelled hide still ends GONE.
    val alphaValue = if (hide) ALPHA_NO_VISIBLE else ALPHA_FULLY_VISIBLE
    ObjectAnimator.ofFloat(primeAncillaryTerms, View.ALPHA, alphaValue).apply {
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(animator: Animator) {
                if (hide) {
                    primeAncillaryTerms.visibility = View.GONE
                }
            }

            override fun onAnimationStart(animator: Animator) {
                if (!hide) {
                    primeAncillaryTerms.visibility = View.VISIBLE
                }
            }

            override fun onAnimationCancel(animator: Animator) = Unit
            override fun onAnimationRepeat(animator: Animator) = Unit

        })
        start()
    }
}

internal fun animateEnterFreeTrial(group: Group, text: View, icon: View) {
    group.changeVisibility(true)
    animateEnterAlpha(text)
    icon.animateSpringScale()
}

internal fun animateEnterFullFare(group: Group) {
    group.changeVisibility(true)
    group.animateAlpha(ALPHA_FULLY_VISIBLE)
}

private fun animateEnterAlpha(view: View) {
    // Reset to transparent first so the fade always runs from 0 to 1, even if the view was left
    // visible.
    view.alpha = ALPHA_NO_VISIBLE
    view.animate()
        .alpha(ALPHA_FULLY_VISIBLE)
        .start()
}

internal fun animateExit(group: Group, view: View? = null) {
    animateExitScale(view)
    animateExitAlpha(group)
}

private fun animateExitScale(warningIcon: View?) {
    // Null means there is no icon to scale, and only the group fades.
    if (warningIcon != null) {
        val scaleAnimate1X = ObjectAnimator.ofFloat(warningIcon, View.SCALE_X, SCALE_DOUBLE)
        val scaleAnimate1Y = ObjectAnimator.ofFloat(warningIcon, View.SCALE_Y, SCALE_DOUBLE)

        val animateSet = AnimatorSet()
        animateSet.playTogether(scaleAnimate1X, scaleAnimate1Y)
        animateSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) = Unit

            // Scale snaps back to 1 when the set ends, including after a cancel, so the doubled
            // size is never left on the icon.
            override fun onAnimationEnd(animation: Animator) {
                warningIcon.scaleX = SCALE_NORMAL
                warningIcon.scaleY = SCALE_NORMAL
            }

            override fun onAnimationCancel(animation: Animator) = Unit

            override fun onAnimationRepeat(animation: Animator) = Unit

        })
        animateSet.start()
    }
}

private fun animateExitAlpha(group: Group) {
    group.animateAlpha(ALPHA_NO_VISIBLE, object : AnimatorListenerAdapter() {
        // Visibility is switched off only once the fade completes, so the group stays shown while
        // it fades.
        override fun onAnimationEnd(animation: Animator) {
            group.changeVisibility(false)
        }
    })
}
