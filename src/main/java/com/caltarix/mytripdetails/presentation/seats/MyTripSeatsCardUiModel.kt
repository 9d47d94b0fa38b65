/*
 * Holds the texts, colour ints and drawable id that MyTripSeatsCardMapper fills in for a single
 * seats card.
 */
package com.caltarix.mytripdetails.presentation.seats

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

data class MyTripSeatsCardUiModel(
    val title: String,
    @ColorInt val titleColor: Int,
    val subTitle: String,
    val message: String,
    @DrawableRes val imageId: Int,
    val addSeatsDescription: String,
    @ColorInt val addSeatsDescriptionColor: Int,
    val addSeatsButtonText: String
)
