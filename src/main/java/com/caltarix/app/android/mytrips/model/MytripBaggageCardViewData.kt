/*
 * Holds the texts and drawable resource id shown on a my-trips baggage card, including the add-bag
 * description and button label.
 */
package com.caltarix.app.android.mytrips.model

import androidx.annotation.DrawableRes

data class MytripBaggageCardViewData(
    val title: String,
    val subTitle: String,
    val message: String,
    @DrawableRes val imageId: Int,
    val addBagDescription: String,
    val addBagButtonText: String
)
