/*
 * Shows a message with one action button as a banner that fades in, hides itself after a delay or
 * on click, and fades out to GONE. show cancels any pending auto-hide and fade-out before fading
 * in, binding and posting a new auto-hide; hide cancels the pending post and fade-in before fading
 * out.
 */
package com.caltarix.inbox.presentation.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.caltarix.inbox.databinding.LayoutInboxErrorBannerBinding
import com.caltarix.inbox.presentation.presenters.model.ErrorBannerViewModel

internal class InboxErrorBannerView
@JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding: LayoutInboxErrorBannerBinding =
        LayoutInboxErrorBannerBinding.inflate(LayoutInflater.from(context), this, true)
    // Posts to the looper of the thread that builds the view.
    private val autoHideHandler: Handler = Handler()
    private val showAlphaAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 0F, 1F)
        .apply { duration = SHOW_ANIMATION_DURATION_MS }
    private val hideAlphaAnimator: ObjectAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1F, 0F)
        .apply { duration = HIDE_ANIMATION_DURATION_MS }

    init {
        initView()
    }

    private fun initView() {
        // Stays hidden until show is called.
        visibility = View.GONE
    }

    fun show(viewModel: ErrorBannerViewModel, actionClick: () -> Unit) {
        resetAutoHide()
        showBannerWithAnimation()
        bindContent(viewModel, actionClick)
        initAutoHide()
    }

    private fun resetAutoHide() {
        autoHideHandler.removeCallbacksAndMessages(null)
    }

    private fun showBannerWithAnimation() {
        // Cancelling runs the hide listener's onAnimationEnd, which sets GONE, so VISIBLE must be
        // set after this call.
        hideAlphaAnimator.cancel()
        visibility = View.VISIBLE
        showAlphaAnimator.start()
    }

    private fun bindContent(errorBannerViewModel: ErrorBannerViewModel, action: () -> Unit) {
        binding.inboxParentErrorMessage.text = errorBannerViewModel.message
        binding.inboxParentErrorAction.apply {
            text = errorBannerViewModel.actionLabel
            setOnClickListener {
                hide()
                action()
            }
        }
    }

    private fun initAutoHide() {
        // With the timings below, the fade-out starts 2750 ms after show and the view is GONE
        // about 3450 ms after show.
        autoHideHandler.postDelayed({ hide() }, AUTO_HIDE_DURATION_MS)
    }

    private fun hide() {
        resetAutoHide()
        // Drops the listener from an earlier hide, so only one end callback sets GONE.
        hideAlphaAnimator.removeAllListeners()
        hideAlphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator?) {
                super.onAnimationEnd(animation)
                visibility = View.GONE
            }
        })
        showAlphaAnimator.cancel()
        hideAlphaAnimator.start()
    }

    companion object {
        const val SHOW_ANIMATION_DURATION_MS = 200L
        const val AUTO_HIDE_DURATION_MS = 2750L
        const val HIDE_ANIMATION_DURATION_MS = 700L
    }
}
