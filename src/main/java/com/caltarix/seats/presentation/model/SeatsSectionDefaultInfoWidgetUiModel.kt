/*
 * Groups four nullable labels for a seats section widget, any of which may be absent.
 */
package com.caltarix.seats.presentation.model

data class SeatsSectionDefaultInfoWidgetUiModel(
    val modify: String?,
    val seat: String?,
    val addSeat: String?,
    val segmentDirection: String?,
)
