/*
 * Carries what a booking details header shows: the route label, dates, passenger count, image and
 * state, plus the texts and visibility flags for its buttons.
 */
package com.caltarix.mytripdetails.presentation.details

import com.caltarix.presentation.common.model.ImageBooking

data class BookingDetailsHeaderUiModel(
    val originDestinationLabel: String,
    val outboundDate: String,
    val inboundDate: String,
    val isPastBooking: Boolean,
    val imageBooking: ImageBooking,
    val isOneWay: Boolean,
    val passengers: Int,
    val state: HeaderState,
    val detailsButtonText: String,
    val showCalendarButton: Boolean,
    val showManageButton: Boolean,
    val manageButtonText: String
)
