/*
 * View animation helpers: height tweens that rewrite the layout params on every frame, an animated
 * NestedScrollView scroll, a spring pop-in scale and a fade across a constraint Group. Each
 * function starts its animation at once and keeps no reference to it, so a caller cannot cancel it
 * through these functions.
 */
package com.caltarix.ui.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.Group
import androidx.core.widget.NestedScrollView
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

private const val ALPHA_NO_VISIBLE = 0f
private const val ALPHA_FULLY_VISIBLE = 1f
private const val SCALE_ZERO = 0f
private const val SCALE_NORMAL = 1f
private const val SCALE_DOUBLE = 2f
private const val SPRING_STIFFNESS = 700f
private const val SPRING_DAMPING = 0.3f

/**
 * Wraps the optional callback so that only onAnimationEnd is forwarded; a cancelled animator also
 * calls onAnimationEnd, so the callback runs then too.
 */
fun View.animateHeight(targetHeight: Int, onEndListener: (() -> Unit)? = null) {
    animateHeight(
        targetHeight,
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                onEndListener?.invoke()
            }
        }
    )
}

/**
 * Starts from the current laid-out height, so a view not yet measured grows from 0. For example,
 * 100 to 300 reaches about 200 at mid-duration under ease-in-out.
 */
fun View.animateHeight(targetHeight: Int, animatorListener: Animator.AnimatorListener) {
    val animation =
        ValueAnimator.ofFloat(
            height.toFloat(),
            targetHeight.toFloat()
        )

    animation.interpolator =
        AccelerateDecelerateInterpolator()
    // Reassigning layoutParams requests a new layout on each frame; the float is truncated, so
    // 150.9 becomes 150.
    animation.addUpdateListener { valueAnimator ->
        val lp: ViewGroup.LayoutParams = layoutParams
        lp.height = (valueAnimator.animatedValue as Float).toInt()
        layoutParams = lp
    }
    animation.addListener(animatorListener)
    animation.start()
}

fun NestedScrollView.scrollToAnimated(targetY: Int, duration: Long) {
    // Animates the scrollY property by name, from the current scroll position to targetY.
    ObjectAnimator.ofInt(this, "scrollY", targetY)
        .setDuration(duration)
        .start()
}

/**
 * Alpha is set to 1 and scale to 0 first, so the view pops from nothing. With damping 0.3, the
 * spring overshoots past 1 and oscillates before it settles.
 */
fun View.animateSpringScale() {
    this.alpha = ALPHA_FULLY_VISIBLE
    this.scaleX = SCALE_ZERO
    this.scaleY = SCALE_ZERO

    val animationX = SpringAnimation(this, DynamicAnimation.SCALE_X)
    val animationY = SpringAnimation(this, DynamicAnimation.SCALE_Y)

    // Both axes share one SpringForce, so X and Y move identically.
    val springForce = SpringForce()
    springForce.run {
        dampingRatio = SPRING_DAMPING
        stiffness = SPRING_STIFFNESS
        finalPosition = SCALE_NORMAL
    }
    animationX.spring = springForce
    animationY.spring = springForce

    animationX.start()
    animationY.start()
}

/**
 * The ids are looked up in the Group's parent, which must be a View. The listener fires for the
 * whole set, after every child animator ends.
 */
fun Group.animateAlpha(targetAlpha: Float, listener: Animator.AnimatorListener? = null) {
    val animatorList = referencedIds.map { id ->
        ObjectAnimator.ofFloat((parent as View).findViewById<View>(id), View.ALPHA, targetAlpha)
    }

    with(AnimatorSet()) {
        playTogether(animatorList)
        listener?.let { addListener(listener) }
        start()
    }
}
