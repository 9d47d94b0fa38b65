/*
 * Drives a loading bar and the reveal of a filter bar by animating progress and layout heights
 * with ValueAnimators that are each built lazily on first use. startProgressBarAnimation shows the
 * bar and eases its progress toward 90 over seven seconds. finishProgressBarAnimation stops that
 * run, fills the bar to its maximum, then starts a chained collapse whose start either grows the
 * filter widget or hides it. Both views are held weakly, so each update quietly does nothing once
 * a view has been cleared.
 */
package garnofen.core.ui.modules.vehicle.list.ui

import android.animation.Animator
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar
import garnofen.core.R
import garnofen.core.utils.ui.AnimatorUtils
import java.lang.ref.WeakReference

internal class ResultsFilterAnimationUtils(private val progressBar: WeakReference<ProgressBar>,
                                           private val filterWidget: WeakReference<ViewGroup>) {

    /**
     * Stops at 90 rather than the maximum, leaving room for the finish animation to complete the
     * bar; it is cancelled rather than run to its end when finishing is requested.
     */
    private val progressBarAnimator by lazy {
        AnimatorUtils.valueAnimatorInt(duration = 7000,
                interpolator = DecelerateInterpolator(),
                values = intArrayOf(0, 90),
                updateListener = {
                    progressBar.get()?.progress = it
                }
        )
    }

    /**
     * Its start and end values come from finishCurrentProgress and maxProgress only once, when
     * this lazy animator is first built, so later runs replay that same range; e.g. progress 63 of
     * max 100 at the first call gives 63→100 on every run.
     */
    private val finishProgressBarAnimation by lazy {
        AnimatorUtils.valueAnimatorInt(
                duration = 1000,
                interpolator = DecelerateInterpolator(),
                values = intArrayOf(finishCurrentProgress, maxProgress),
                updateListener = {
                    progressBar.get()?.progress = it
                }).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // Chains the collapse after the bar reaches its maximum; the filter widget
                    // listener added in finishProgressBarAnimation fires when this collapse
                    // starts.
                    hideProgressBarAnimation.start()
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
    }

    private val hideProgressBarAnimation by lazy {
        AnimatorUtils.valueAnimator(
                duration = 100,
                interpolator = DecelerateInterpolator(),
                updateListener = {
                    progressBar.get()?.apply {
                        // Multiplies the view's current measured height, not a saved original, by
                        // the animated value on each frame.
                        layoutParams.height = (height * it).toInt()
                        requestLayout()
                    }
                }).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {
                    // GONE removes the bar from layout; startProgressBarAnimation restores both
                    // its visibility and its height before the next run.
                    progressBar.get()?.visibility = ViewGroup.GONE
                }

                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
        }
    }

    private val filterWidgetAnimator by lazy {
        AnimatorUtils.valueAnimator(
                duration = 300,
                interpolator = DecelerateInterpolator(),
                updateListener = {
                    filterWidget.get()?.apply {
                        // Target height is the action bar height dimension scaled by the animated
                        // value.
                        layoutParams.height = (resources.getDimensionPixelSize(R.dimen.ct_action_bar_height) * it).toInt()
                        requestLayout()
                    }
                }).apply {
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationEnd(animator: Animator) {}
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {
                    startDelay = 50L
                    // Undoes the GONE that an earlier non-revealing call may have set on the
                    // widget.
                    filterWidget.get()?.visibility = ViewGroup.VISIBLE
                }
            })
        }
    }

    private var filterWidgetListener: Animator.AnimatorListener? = null

    /**
     * shouldRevealFilterWidget is captured by a fresh listener on the collapse animation, so the
     * latest call decides the filter widget's fate.
     */
    fun finishProgressBarAnimation(shouldRevealFilterWidget: Boolean) {
        // Stops the 0→90 run so its update listener no longer competes with the finish animation
        // for the progress value.
        if (progressBarAnimator.isRunning) {
            progressBarAnimator.cancel()
        }

        // The listener from the previous call is replaced, so only the latest reveal or hide
        // action runs.
        filterWidgetListener?.let { hideProgressBarAnimation.removeListener(it) }
        filterWidgetListener = object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animator: Animator) {}
            override fun onAnimationEnd(animator: Animator) { }
            override fun onAnimationCancel(animator: Animator) {}
            override fun onAnimationStart(animator: Animator) {
                if (shouldRevealFilterWidget) {
                    filterWidgetAnimator.start()
                } else {
                    filterWidget.get()?.apply {
                        visibility = ViewGroup.GONE
                    }
                }
            }
        }.also { hideProgressBarAnimation.addListener(it) }
        // Starts the chain of finish, then collapse, then filter widget reveal or hide.
        finishProgressBarAnimation.start()
    }

    /**
     * Falls back to 100 once the bar has been collected, so the finish animator still gets an end
     * value.
     */
    private val maxProgress: Int
        get() = progressBar.get()?.max ?: 100

    /**
     * Falls back to 90, the end value of progressBarAnimator.
     */
    private val finishCurrentProgress: Int
        get() = progressBar.get()?.progress ?: 90

    fun startProgressBarAnimation() {
        progressBar.get()?.apply {
            visibility = View.VISIBLE
            // The height is reset because the collapse animation leaves the bar shrunk and GONE.
            layoutParams.height = resources.getDimensionPixelOffset(R.dimen.half_spacing)
        }

        progressBarAnimator.start()
    }
}
