/*
 * Swaps an ImageView's drawable with a card-flip effect: the view rotates around the Y axis to 90
 * degrees (or -90), the new drawable is set when it is edge-on, and it then rotates back to 0. The
 * resource-id overloads resolve a drawable first, and all overloads funnel into flip, which skips
 * drawables equal to the last one requested.
 */
package com.caltarix.app.android.view.animations

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat

class FlipImageViewAnimation (private val view: ImageView) {
    companion object {
        private const val ROTATION_Y_HALF = 90.0f
    }

    /**
     * Tracks the most recently requested drawable, starting from the view's current one, so
     * repeated flips to the same image are skipped.
     */
    private var lastDrawable: Drawable? = view.drawable

    fun flipRight(newDrawableIconResId: Int) {
        // If the resource resolves to null, no flip happens.
        ResourcesCompat.getDrawable(view.resources, newDrawableIconResId, null)?.let {
            flip(true, it)
        }
    }

    fun flipRight(newDrawableIcon: Drawable) {
        flip(true, newDrawableIcon)
    }

    fun flipLeft(newDrawableIconResId: Int) {
        ResourcesCompat.getDrawable(view.resources, newDrawableIconResId, null)?.let {
            flip(false, it)
        }
    }

    fun flipLeft(newDrawableIcon: Drawable) {
        flip(false, newDrawableIcon)
    }

    private fun flip(right: Boolean, lastDrawable: Drawable) {
        // Drawables are compared by constantState, so two drawables from the same resource count
        // as equal and do not trigger a flip.
        if (this.lastDrawable == null || (this.lastDrawable != null && this.lastDrawable?.constantState != lastDrawable.constantState)) {
            this.lastDrawable = lastDrawable
            rotateY(if (right) ROTATION_Y_HALF else -ROTATION_Y_HALF, object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Reads the field at animation end, so a newer flip requested mid-animation
                    // decides which drawable is shown.
                    view.setImageDrawable(this@FlipImageViewAnimation.lastDrawable)
                    // Passing null clears the end listener on the view's shared animator, so the
                    // return rotation does not fire it again.
                    rotateY(0f, null)
                }
            })
        }
    }

    private fun rotateY(rotationY: Float, listener: Animator.AnimatorListener?) {
        view.animate().rotationY(rotationY).setListener(listener)
    }
}
