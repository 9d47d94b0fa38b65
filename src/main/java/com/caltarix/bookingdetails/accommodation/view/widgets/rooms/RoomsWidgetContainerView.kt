/*
 * Lists rooms under a title by creating one RoomsWidgetItemView per RoomUiModel and appending each
 * to this LinearLayout after the inflated title views. render sets the title first and then adds
 * the rooms in list order, so an empty list shows only the title. In the layout editor, init fills
 * the view with one hardcoded sample room so the preview has content.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.rooms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.caltarix.bookingdetails.R
import com.caltarix.bookingdetails.databinding.AccommodationDetailsRoomsContainerWidgetBinding

internal class RoomsWidgetContainerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle) {
    private val binding =
        AccommodationDetailsRoomsContainerWidgetBinding.inflate(LayoutInflater.from(context), this)

    init {
        // isInEditMode is true only inside design-time tools, so the sample room never appears at
        // runtime.
        if (isInEditMode) {
            renderEditMode()
        }
    }

    private fun renderEditMode() {
        populateRooms(
            listOf(
                RoomUiModel(
                    header = "Room 1",
                    roomDescription = "Deluxe double room with 2 individual beds",
                    guests = "2 adults",
                    meal = MealUiModel(
                        mealText = "Breakfast included",
                        mealColor = R.color.semantic_green_50,
                        mealIcon = R.drawable.ic_cup
                    )
                )
            )
        )
    }

    private fun populateRooms(rooms: List<RoomUiModel>) {
        // Each row is populated before it is attached, and addView on this container places it
        // after the children already present.
        rooms.forEach {
            RoomsWidgetItemView(context).apply {
                populateRooms(it)
                this@RoomsWidgetContainerView.addView(this)
            }
        }
    }

    fun render(roomContainerUiModel: RoomContainerUiModel) {
        binding.roomsTitle.text = roomContainerUiModel.title
        populateRooms(roomContainerUiModel.rooms)
    }
}
