/*
 * Shows a collapsible title-and-message banner whose behaviour is driven by a
 * LeftTicketsFunnelWidgetPresenter taken from the app's dependency injector. The presenter calls
 * back into this view through its View methods. initRunnables queues two delayed callbacks on the
 * view's message queue, and those callbacks report back to the presenter. expand and collapse set
 * translationY at once when the view has been laid out, or after its first layout otherwise. The
 * animated variants move to the same positions over 300 ms, and hide and stop cancel any pending
 * callbacks.
 */
package com.caltarix.app.android.bookingflow.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.caltarix.app.android.injection.AndroidDependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.databinding.LayoutLeftTicketsFunnelWidgetBinding
import com.caltarix.presentation.bookingflow.ticketsleft.LeftTicketsFunnelWidgetPresenter
import com.caltarix.ui.R

class LeftTicketsFunnelWidget @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), LeftTicketsFunnelWidgetPresenter.View {

    /**
     * Inflates with this view as the parent, so the layout's children become children of the
     * widget. It is declared before the init block, which needs it to be ready.
     */
    val binding = LayoutLeftTicketsFunnelWidgetBinding.inflate(LayoutInflater.from(context), this)

    companion object {
        private const val COLLAPSE_DELAY_MILLIS: Long = 6000
        private const val SHOW_DELAY_MILLIS: Long = 1000
        private const val EXPAND_DURATION_MILLIS: Long = 300
    }

    /**
     * These lambdas read widgetPresenter only when they run, so they can be declared above it.
     * They are queued by initRunnables and removed by stop.
     */
    private val showRunnable = Runnable {
        widgetPresenter.onShowCountDownFinished()
    }

    private val collapseRunnable = Runnable {
        widgetPresenter.onCollapseCountDownFinished()
    }

    /**
     * Requires the application context to be CaltarixApp; any other Application makes this cast
     * throw during construction.
     */
    private val dependencyInjector: AndroidDependencyInjector =
        (getContext().applicationContext as CaltarixApp).getDependencyInjector()

    /**
     * Kotlin runs property initializers in declaration order, so dependencyInjector is already set
     * when the presenter is built with this view.
     */
    private val widgetPresenter: LeftTicketsFunnelWidgetPresenter =
        dependencyInjector.provideLeftTicketsCounterPresenter(this)

    init {
        setBackgroundResource(R.drawable.background_tickets_left_new)
        // Only the bottom edge gets padding.
        setPadding(0, 0, 0, resources.getDimensionPixelSize(R.dimen.left_tickets_counter_padding))
        setUpDismiss()
    }

    private fun setUpDismiss() {
        DrawableCompat.setTint(binding.leftTicketsFunnelDismissImage.drawable, ResourcesCompat.getColor(resources, com.travellink.R.color.neutral_50, null))
        binding.leftTicketsFunnelDismiss.setOnClickListener { widgetPresenter.onDismiss() }
    }

    override fun populateView(title: String, message: String) {
        with(binding.leftTicketsFunnelTitleText) {
            // The click listener is set again on every populateView call, and each new one
            // replaces the last.
            setOnClickListener { widgetPresenter.onTabMessage() }
            text = title
        }
        binding.leftTicketsFunnelMessageText.text = message
    }

    /**
     * Both delays count from the same moment: show fires at 1000 ms and collapse at 6000 ms, which
     * is 5 s after show. Calling this again without stop queues duplicates.
     */
    override fun initRunnables() {
        postDelayed(showRunnable, SHOW_DELAY_MILLIS)
        postDelayed(collapseRunnable, COLLAPSE_DELAY_MILLIS)
    }

    override fun show() {
        visibility = View.VISIBLE
    }

    override fun hide() {
        // INVISIBLE keeps the widget's layout space. Cancelling the callbacks means the presenter
        // gets no show or collapse signal after hiding.
        visibility = View.INVISIBLE
        stop()
    }

    override fun expand() {
        // Before the first layout, height is 0. The listener waits for a layout pass with a
        // non-zero height, applies the offset once and then unregisters itself. Each call made
        // before layout adds another listener.
        if (height > 0) {
            translationY = 0f
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (height > 0) {
                        translationY = 0f
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    override fun collapse() {
        if (height > 0) {
            // A positive translationY moves the widget down by the left_tickets_size_collapse
            // dimension, in pixels.
            translationY = resources.getDimensionPixelSize(R.dimen.left_tickets_size_collapse).toFloat()
        } else {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (height > 0) {
                        translationY = resources.getDimensionPixelSize(R.dimen.left_tickets_size_collapse).toFloat()
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    override fun expandAnimated() {
        // Animates from whatever translation the widget has now, so the motion can start part-way.
        animate().translationY(0f).setDuration(EXPAND_DURATION_MILLIS).setInterpolator(DecelerateInterpolator()).start()
    }

    override fun collapseAnimated() {
        animate().translationY(resources.getDimensionPixelSize(R.dimen.left_tickets_size_collapse).toFloat())
            .setDuration(EXPAND_DURATION_MILLIS).setInterpolator(DecelerateInterpolator()).start()
    }

    /**
     * init and attach forward the host's calls to the presenter, which drives the View callbacks
     * above.
     */
    fun init() {
        widgetPresenter.init()
    }

    /**
     * Removing a runnable that is not queued does nothing.
     */
    fun stop() {
        removeCallbacks(collapseRunnable)
        removeCallbacks(showRunnable)
    }

    fun attach() {
        widgetPresenter.attach()
    }

}
