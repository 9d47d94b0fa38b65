/*
 * One timeline row: its icon, title, connecting line style and content model.
 */
package com.caltarix.pricefreeze.common.presentation.verticaltimelineview

import androidx.annotation.DrawableRes

data class VerticalTimelineItem(
    @DrawableRes val icon: Int,
    val title: String,
    val line: TimelineStepLine,
    val contentModel: ContentModel
)
