/*
 * Banner showing a title and a time-left text pushed by a presenter, which also decides when it
 * shows, hides and reports the timeout to a listener. The host forwards lifecycle through attach,
 * detach, initTimer and onStop. Each visibility change of the banner itself plays a slide up or
 * down animation.
 */
package com.caltarix.app.android.bookingflow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.LayoutTimeoutCounterWidgetBinding
import com.caltarix.dataodigeo.net.helper.semaphore.UIAutomationSemaphore
import com.caltarix.presentation.bookingflow.TimeoutCounterWidgetPresenter
import com.caltarix.ui.utils.HtmlUtils
import com.travellink.R

class TimeoutCounterWidget @JvmOverloads constructor(
    context: Context,
    set: AttributeSet? = null,
    i: Int = 0
) : LinearLayout(context, set, i), TimeoutCounterWidgetPresenter.View {

    /**
     * Told when the presenter reports the timeout.
     */
    interface Listener {
        fun showTimeOut()
    }

    /**
     * Cleared in onStop, so a timeout arriving later is dropped.
     */
    private var listener: Listener? = null
    /**
     * Requires the application context to be CaltarixApp; any other application class fails this
     * cast at construction.
     */
    private val dependencyInjector = (context.applicationContext as CaltarixApp).dependencyInjector
    private val presenter = dependencyInjector.provideTimeoutCounterWidgetPresenter(this)
    private val binding = LayoutTimeoutCounterWidgetBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.iconCross.setOnClickListener { presenter.onDismiss() }
    }

    override fun show() {
        visibility = View.VISIBLE
        // Moves the banner above its siblings so it stays visible over other content.
        bringToFront()
        // Raises the UI automation semaphore when the banner appears; showTimeout lowers it again.
        UIAutomationSemaphore.getInstance().idleUp()
    }

    override fun hide() {
        visibility = View.GONE
    }

    override fun showTimeout() {
        UIAutomationSemaphore.getInstance().idleDown()
        listener?.showTimeOut()
    }

    override fun showTitle(message: String) {
        binding.textTimeoutCounterTitle.text = HtmlUtils.formatHtml(message)
    }

    override fun showTimeLeft(timeLeft: String) {
        binding.textTimeoutCounterTime.text = timeLeft
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        // The callback also fires when an ancestor's visibility changes, so only changes of this
        // view animate.
        if (changedView === this) {
            startAnimation(
                if (visibility == View.VISIBLE) {
                    AnimationUtils.loadAnimation(context, R.anim.timeout_counter_widget_up)
                } else {
                    AnimationUtils.loadAnimation(context, R.anim.timeout_counter_widget_down)
                }
            )
        }
        super.onVisibilityChanged(changedView, visibility)
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun onStop() {
        // The listener is dropped before the presenter is stopped, so any callback during the stop
        // does not reach the old listener.
        listener = null
        presenter.onStop()
    }

    fun attach() {
        presenter.onAttach()
    }

    fun detach() {
        presenter.onDetach()
    }

    /**
     * Starts the countdown; the presenter then delivers the title, the remaining time and the
     * timeout.
     */
    fun initTimer() {
        presenter.onTimeOutStart()
    }
}
