/*
 * Renders a VerticalTimelineAdapter's steps as stacked rows in a vertical LinearLayout. Attaching
 * an adapter detaches the previous one and registers a listener that fires at once. Each
 * notification removes every child and inflates fresh rows. Each row gets its icon, title and line
 * style from the item, plus a content view from a holder that the adapter creates and binds.
 */
package com.caltarix.pricefreeze.common.presentation.verticaltimelineview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.caltarix.pricefreeze.R
import com.caltarix.pricefreeze.databinding.VerticalTimelineItemViewBinding

class VerticalTimelineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private var adapter: VerticalTimelineAdapter? = null

    init {
        orientation = VERTICAL
    }

    fun setAdapter(adapter: VerticalTimelineAdapter) {
        // Clears the old adapter's steps and listener, so it stops driving this view and must have
        // its data resubmitted before it is reused elsewhere.
        clear()
        this.adapter = adapter
        adapter?.listen {
            onStepsUpdated()
        }
    }

    /**
     * Removing a child, including step rows, leaves the adapter attached, so onStepsUpdated's
     * own removeAllViews keeps the adapter driving this view.
     */
    override fun onViewRemoved(view: View) {
        super.onViewRemoved(view)
    }

    internal fun onStepsUpdated() {
        val adapter = adapter ?: return

        // Rows are rebuilt rather than reused, so n steps inflate n row layouts and n content
        // holders on every update.
        removeAllViews()
        populateSteps(adapter)
    }

    private fun populateSteps(adapter: VerticalTimelineAdapter) {
        for (i in 0 until adapter.getItemCount()) {
            adapter.getItem(i)?.let { item ->
                createViewStep().apply {
                    bind(item)
                    // A new content holder is created for each step, receiving this view as parent
                    // and the type the adapter picks for index i.
                    val viewHolder = adapter.onCreateContentViewHolder(this@VerticalTimelineView, adapter.getItemContentType(i))
                    viewHolder.bind(item.contentModel)
                    setContent(viewHolder.itemView)
                    addStep()
                }
            }
        }
    }

    /**
     * Inflated without attaching; addStep adds the row root once it is bound.
     */
    private fun createViewStep(): VerticalTimelineItemViewBinding =
        VerticalTimelineItemViewBinding.inflate(LayoutInflater.from(context), this, false)

    private fun VerticalTimelineItemViewBinding.setContent(view: View) {
        stepContainer.addView(view)
    }

    private fun VerticalTimelineItemViewBinding.bind(step: VerticalTimelineItem) {
        stepIcon.setImageDrawable(ContextCompat.getDrawable(context, step.icon))
        stepTitle.setText(step.title)
        when (step.line) {
            TimelineStepLine.CONTINUOUS -> {
                stepLineSwitcher.isVisible = true
                // The switcher flips between the two line styles and only moves when the other one
                // is showing, so a repeated CONTINUOUS or DASHED leaves it in place.
                if (stepLineSwitcher.currentView.id != R.id.stepLineContinuous) {
                    stepLineSwitcher.showPrevious()
                }
            }
            TimelineStepLine.DASHED -> {
                stepLineSwitcher.isVisible = true
                if (stepLineSwitcher.currentView.id != R.id.stepLineDashed) {
                    stepLineSwitcher.showNext()
                }
            }
            // NONE hides the line switcher without changing which style it holds.
            TimelineStepLine.NONE -> stepLineSwitcher.isGone = true
        }
    }

    private fun VerticalTimelineItemViewBinding.addStep() {
        addView(root)
    }

    private fun clear() {
        adapter?.clear()
        adapter = null
        removeAllViews()
    }
}
