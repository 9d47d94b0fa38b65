/*
 * Holds the timeline steps and notifies one listener whenever they change; subclasses supply the
 * content view types and holders.
 */
package com.caltarix.pricefreeze.common.presentation.verticaltimelineview

import android.view.ViewGroup

abstract class VerticalTimelineAdapter {

    private var steps: List<VerticalTimelineItem> = emptyList()

    /**
     * Only one listener is kept; a later listen call replaces it.
     */
    private var onStepsUpdated: (() -> Unit)? = null

    abstract fun getItemContentType(position: Int): Int

    fun submitData(steps: List<VerticalTimelineItem>) {
        this.steps = steps
        onStepsUpdated?.invoke()
    }

    @Suppress("MaxLineLength")
    abstract fun onCreateContentViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VerticalTimelineItemContentViewHolder<ContentModel>

    fun getItemCount(): Int = steps.size

    fun getItem(position: Int): VerticalTimelineItem? = steps.getOrNull(position)

    /**
     * Calls back immediately so a newly attached view renders the current steps.
     */
    fun listen(onStepsUpdated: () -> Unit) {
        this.onStepsUpdated = onStepsUpdated
        onStepsUpdated.invoke()
    }

    /**
     * Forgets the steps and the listener, so later submitData calls notify no one.
     */
    fun clear() {
        steps = emptyList()
        onStepsUpdated = null
    }
}
