/*
 * Holds a titled boarding pass widget and the segments it shows.
 */
package com.caltarix.presentation.checkin

data class BoardingPassWidgetUiModel(
    val title: String,
    val subtitle: String,
    val segments: List<SegmentUiModel>
)
