/*
 * Holds the display data for one manage-my-booking option row: its title, icon, action URL, option
 * type, optional availability status and booking flags read by the item presenters.
 */
package com.caltarix.managemybooking.presentation.model

import com.caltarix.domain.entities.managemybooking.ManageBookingInformation
import com.caltarix.domain.entities.mytrips.FlightSection

class ManageMyBookingItemUiModel(
    val title: String,
    val bookingId: String,
    val imageResourceId: Int,
    val type: ManageMyBookingItemType,
    val url: String,
    val status: ManageBookingInformation.Status?,
    val isPastTrip: Boolean,
    val isAccommodation: Boolean = false,
    val productType: FlightSection.BookingProductType
)
