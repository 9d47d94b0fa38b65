package com.caltarix.ui.animation

import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation

/**
 * Height animations that show a view by growing it from zero to its measured height and hide it
 * by shrinking it to zero. The speed is one density-independent pixel per millisecond.
 */
object CollapseAndExpandAnimationUtil {

    @JvmStatic
    fun expand(view: View) {
        expandWithListener(view, null)
    }

    /**
     * The listener hears when the view has reached its full height.
     */
    @JvmStatic
    fun expandWithListener(view: View, listener: ListenerExpandAnimation?) {
        val parentWidth = (view.parent as? View)?.width ?: 0
        val widthSpec = if (parentWidth > 0) {
            View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY)
        } else {
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        }
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targetHeight = view.measuredHeight

        view.layoutParams.height = 1
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                view.layoutParams.height = if (interpolatedTime == 1f) {
                    ViewGroup.LayoutParams.WRAP_CONTENT
                } else {
                    (targetHeight * interpolatedTime).toInt()
                }
                view.requestLayout()
            }

            override fun willChangeBounds() = true
        }
        animation.duration = durationFor(view, targetHeight)
        if (listener != null) {
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) = Unit
                override fun onAnimationEnd(animation: Animation) = listener.onExpandAnimationEnd()
                override fun onAnimationRepeat(animation: Animation) = Unit
            })
        }
        view.startAnimation(animation)
    }

    /**
     * Shrinks the view and leaves it GONE. With moveScroll and a scroll container, the container
     * brings anchorView into sight once the view has collapsed.
     */
    @JvmStatic
    fun collapse(view: View, moveScroll: Boolean = false, scroll: ViewGroup? = null, anchorView: View) {
        val initialHeight = view.measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                if (interpolatedTime == 1f) {
                    view.visibility = View.GONE
                } else {
                    view.layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    view.requestLayout()
                }
            }

            override fun willChangeBounds() = true
        }
        animation.duration = durationFor(view, initialHeight)
        if (moveScroll && scroll != null) {
            animation.setAnimationListener(CollapseAnimationListener(anchorView, anchorView, scroll))
        }
        view.startAnimation(animation)
    }

    private fun durationFor(view: View, height: Int): Long =
        (height / view.context.resources.displayMetrics.density).toLong()
}
