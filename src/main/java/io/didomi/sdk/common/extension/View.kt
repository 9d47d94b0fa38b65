package io.didomi.sdk.common.extension

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import io.didomi.sdk.R

/**
 * Fade in a view with an animation
 * @param duration The duration of the animation
 * @param endAction (optional) lambda called by the end listener
 */
internal fun View.fadeIn(duration: Long, endAction: (() -> Unit)? = null) {
    // Clearing first cancels any running fade, so a pending fade-out cannot hide the view after
    // this call.
    this.clearAnimation()

    // do nothing if already visible
    if (this.visibility == View.VISIBLE) {
        // An already visible view keeps its state and endAction is never invoked in this case.
        return
    }

    // Duration is scaled by the system animator scale, e.g. 300 ms at scale 0.5 gives 150 ms, and
    // scale 0 gives 0 ms.
    AnimationUtils.loadAnimation(this.context, R.anim.fade_in).let { animation ->
        animation.duration = (duration * this.context.animationScale()).toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                // do nothing
            }

            override fun onAnimationEnd(animation: Animation?) {
                endAction?.invoke()
            }

            override fun onAnimationStart(animation: Animation?) {
                // Visibility is switched when the animation starts, so the view is shown while its
                // alpha ramps up.
                this@fadeIn.visibility = View.VISIBLE
            }
        })
        this.startAnimation(animation)
    }
}

/**
 * Fade out a view with an animation
 * @param duration The duration of the animation
 * @param visibility The next visibility to apply to this view
 * @param endAction (optional) lambda called by the end listener
 */
internal fun View.fadeOut(duration: Long, visibility: Int = View.GONE, endAction: (() -> Unit)? = null) {
    // Cancels a running fade-in so its listener does not interfere with this fade-out.
    this.clearAnimation()

    // do nothing if not visible
    if (this.visibility != View.VISIBLE) {
        // Views that are already GONE or INVISIBLE are left untouched and endAction is not called.
        return
    }

    AnimationUtils.loadAnimation(this.context, R.anim.fade_out).let { animation ->
        animation.duration = (duration * this.context.animationScale()).toLong()
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                // do nothing
            }

            override fun onAnimationEnd(animation: Animation?) {
                // The requested visibility is applied only at the end, so the view stays visible
                // while fading.
                this@fadeOut.visibility = visibility
                endAction?.invoke()
            }

            override fun onAnimationStart(animation: Animation?) {
                // do nothing
            }
        })
        this.startAnimation(animation)
    }
}
