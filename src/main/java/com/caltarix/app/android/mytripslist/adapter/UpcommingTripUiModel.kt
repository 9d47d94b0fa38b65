/*
 * Holds the display data for one upcoming-trip card of type UpcommingTrip. Dates arrive already
 * formatted, icons are drawable resource ids, and a null toDepartureDate means the card shows no
 * return leg.
 */
package com.caltarix.app.android.mytripslist.adapter

import androidx.annotation.DrawableRes
import com.caltarix.presentation.common.model.ImageBooking

class UpcommingTripUiModel(
    val bookingId: String,
    val title: String,
    val cityName: String?,
    val fromDepartureDate: String?,
    val toDepartureDate: String?,
    val imageBackgroundImage: ImageBooking?,
    @DrawableRes val titleIcon: Int,
    @DrawableRes val outboundIcon: Int,
    @DrawableRes val inboundIcon: Int,
    val navigateToAccommodation: Boolean
) : MytripsListCardUiModel(TypeOfCard.UpcommingTrip)
