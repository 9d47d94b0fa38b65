/*
 * Titled group of rooms that RoomsWidgetContainerView renders as one block.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.rooms

data class RoomContainerUiModel(val title: String, val rooms: List<RoomUiModel>)
