/*
 * Meal text of one room, with color and icon resource ids resolved when rendered.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.rooms

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

data class MealUiModel(
    val mealText: String,
    @ColorRes val mealColor: Int,
    @DrawableRes val mealIcon: Int,
)
