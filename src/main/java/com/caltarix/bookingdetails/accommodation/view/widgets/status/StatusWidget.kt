/*
 * Builds a vertical stack of overlapping status banners, one StatusView per MessageUIModel given
 * to render. Each banner gets a negative top margin so it slides under the one before it. Its
 * elevation also grows with its index, so later banners draw on top. clipChildren is off so the
 * overlap and shadows are not cut at the widget's bounds. Only the last banner created is kept in
 * view, and that is the one removeWidget takes away.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.status

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import com.caltarix.bookingdetails.R
import com.caltarix.ui.extensions.inflateView
import com.caltarix.ui.extensions.toPx
import com.caltarix.ui.widgets.messages.MessageUIModel
import com.caltarix.ui.widgets.messages.StatusView

class StatusWidget constructor(
    context: Context,
    attr: AttributeSet? = null
) : LinearLayout(context, attr) {

    /**
     * ELEVATION is the elevation step per layer and NEGATIVE_MARGIN the top offset; both go
     * through toPx before use.
     */
    companion object {
        const val ELEVATION = 3
        const val NEGATIVE_MARGIN = -12
    }

    /**
     * Overwritten on each pass of render, so afterwards it holds the last banner added, or stays
     * null if the list was empty.
     */
    private var view: StatusView? = null

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        orientation = VERTICAL
        clipChildren = false
        initEditMode()
    }

    private fun initEditMode() {
        // Only in the layout editor preview: fills the widget with two fixed sample messages so
        // the stacking shows without real data.
        if (isInEditMode) {
            render(
                listOf(
                    MessageUIModel(
                        backgroundColorId = R.color.semantic_red_50,
                        iconId = R.drawable.ic_outline_warning_24,
                        title = "Your booking is cancelled",
                        showSeparator = false
                    ),
                    MessageUIModel(
                        backgroundColorId = R.color.semantic_blue_50,
                        iconId = R.drawable.ic_schedule,
                        title = "Your refund is in progress",
                        body = "You'll see it reflected in your original payment method within the next 3 days",
                        showSeparator = false
                    )
                )
            )
        }
    }

    fun render(messages: List<MessageUIModel>) {
        // Appends to any children already present and clears nothing, so a second call stacks its
        // banners after the first set.
        messages.forEachIndexed { index, message ->
            view = (inflateView(R.layout.new_status) as StatusView).apply {
                setStatus(message)
                setIncreasingElevationByLayer(index)
                setNegativeMargin()
            }
            view?.let { addView(it) }
        }
    }

    private fun StatusView.setNegativeMargin() {
        // The cast needs the inflated view to carry LinearLayout params; params of another type,
        // or none, make it throw here.
        val params = layoutParams as LayoutParams
        params.setMargins(0, NEGATIVE_MARGIN.toPx(context), 0, 0)
        layoutParams = params
    }

    private fun StatusView.setIncreasingElevationByLayer(position: Int) {
        val flatAmount = ELEVATION.toPx(context)
        // Index 0 gets one step and index 2 gets three steps, so the third banner sits highest.
        val elevation = (position + 1) * flatAmount
        setElevation(elevation.toFloat())
    }

    fun removeWidget() {
        // Removes only the banner that render created last; earlier banners stay attached.
        view?.let { removeView(it) }
    }
}
