/*
 * Wraps a content view and binds a ContentModel subtype into it.
 */
package com.caltarix.pricefreeze.common.presentation.verticaltimelineview

import android.view.View

abstract class VerticalTimelineItemContentViewHolder<Model : ContentModel>(val itemView: View) {
    abstract fun bind(model: Model)
}
