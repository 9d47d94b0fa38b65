/*
 * A FrameLayout that inflates a plane image and spins it without end while the view is visible.
 * The drawable comes from a special-days lookup through the application's injector, or a fixed
 * loading drawable inside the layout editor. A global layout listener on the parent's tree starts
 * and stops the spin. It is added on attach and removed on detach.
 */
package com.caltarix.ui.widgets

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.caltarix.ui.R
import com.caltarix.ui.databinding.ViewPlaneLoaderBinding
import com.caltarix.ui.di.UiInjectorProvider

class PlaneLoader @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewPlaneLoaderBinding.inflate(LayoutInflater.from(context), this)

    private val animation: ValueAnimator

    /**
     * This checks only this view's own visibility flag, so a hidden ancestor does not stop the
     * spin.
     */
    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (visibility == View.VISIBLE) animation.start() else animation.cancel()
    }

    init {
        // The layout is already inflated through the binding above.
        animation = ObjectAnimator.ofFloat(
            binding.viewPlaneLoaderPlane,
            View.ROTATION,
            INITIAL_ROTATION_DEGREES,
            FULL_ROTATION_DEGREES
        ).apply {
            // Each turn ends at 360 degrees and restarts at 0, which is the same angle, so the
            // spin looks continuous.
            repeatMode = ValueAnimator.RESTART
            repeatCount = ValueAnimator.INFINITE
            duration = DURATION_MS
        }
        binding.viewPlaneLoaderPlane.setImageResource(getAnimatedResource())
    }

    private fun getAnimatedResource(): Int {
        return if (isInEditMode) {
            R.drawable.loading
        } else {
            // Outside the editor, the application must implement UiInjectorProvider and the view's
            // context must be an Activity, or these casts throw ClassCastException.
            val uiInjector = (context.applicationContext as UiInjectorProvider).uiInjector
            uiInjector.provideBlackDialogSpecialDaysInteractor(context as Activity)
                .findSpecialDayIconIdBy(R.drawable.loading)
        }
    }
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as View).viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    override fun onDetachedFromWindow() {
        (parent as View).viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        super.onDetachedFromWindow()
        animation.cancel()
    }

    private companion object {
        const val DURATION_MS = 1111L
        const val FULL_ROTATION_DEGREES = 360f
        const val INITIAL_ROTATION_DEGREES = 0f
    }
}
