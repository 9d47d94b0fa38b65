/*
 * One room's display texts; a null header or meal is skipped.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.rooms

data class RoomUiModel(
    val header: String?,
    val roomDescription: String,
    val guests: String,
    val meal: MealUiModel?,
)
