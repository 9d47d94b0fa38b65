/*
 * Data for a past trip card, as read by PassTripViewHolder. bookingTypeIcon is a drawable resource
 * id, tag goes onto the title view, and navigateToAccommodation is passed along on tap.
 */
package com.caltarix.app.android.mytripslist.adapter

import android.text.SpannableStringBuilder
import com.caltarix.presentation.common.model.ImageBooking

class PastTripUiModel(
    val bookingId: String,
    val tag: Int,
    val title: SpannableStringBuilder,
    val subtitle: String?,
    val cityImage: ImageBooking,
    val bookingTypeIcon: Int,
    val navigateToAccommodation: Boolean
) : MytripsListCardUiModel(TypeOfCard.PastTrip)
