/*
 * Renders one room row from a RoomUiModel into its inflated binding. populateRooms always sets the
 * description and guests, sets the header only when it is present, and passes a non-null meal to
 * renderMeal. renderMeal resolves the color resource once and passes the resulting color to both
 * the text step and the icon step. The meal text and icon are made visible only on that path, so
 * their starting visibility comes from the layout.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.rooms

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.caltarix.bookingdetails.databinding.AccommodationDetailsRoomItemWidgetBinding

internal class RoomsWidgetItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attributeSet, defStyle) {
    private val binding =
        AccommodationDetailsRoomItemWidgetBinding.inflate(LayoutInflater.from(context), this)

    fun populateRooms(room: RoomUiModel) {
        // A null header leaves whatever text the layout already holds.
        room.header?.let {
            binding.roomHeader.text = it
        }
        binding.roomDescription.text = room.roomDescription
        binding.guests.text = room.guests
        room.meal?.let {
            renderMeal(it)
        }
    }

    private fun renderMeal(room: MealUiModel) {
        val mealColor = ContextCompat.getColor(context, room.mealColor)
        renderMealText(room, mealColor)
        renderMealIcon(room, mealColor)
    }

    private fun renderMealText(room: MealUiModel, mealColor: Int) {
        binding.meals.isVisible = true
        binding.meals.text = room.mealText
        binding.meals.setTextColor(mealColor)
    }

    private fun renderMealIcon(room: MealUiModel, mealColor: Int) {
        // If getDrawable returns null, no tint is applied and setImageDrawable clears the icon.
        val drawable = ContextCompat.getDrawable(context, room.mealIcon)?.also {
            it.setTint(mealColor)
        }
        binding.mealIcon.setImageDrawable(drawable)
        binding.mealIcon.isVisible = true
    }
}
