/*
 * Data for a past price freeze card. Its type is fixed to PastPriceFreezeTrip, and its id is the
 * value sent when the card is tapped.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.text.SpannableStringBuilder
import com.caltarix.presentation.common.model.ImageBooking

data class PastPriceFreezeTripUiModel(
    val id: String,
    val cityImage: ImageBooking,
    val title: SpannableStringBuilder,
    val subtitle: String
) : MytripsListCardUiModel(TypeOfCard.PastPriceFreezeTrip)
