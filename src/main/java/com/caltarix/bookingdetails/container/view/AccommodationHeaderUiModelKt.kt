/*
 * Extension functions that join header fields into display strings and turn category into an
 * integer rating.
 */
@file:JvmName("AccommodationHeaderUiModelKt")

package com.caltarix.bookingdetails.container.view

fun AccommodationHeaderUiModel.getBookingLabel() = "$hotelBookingLabel, $destinationPlace"

fun AccommodationHeaderUiModel.getOutboundInboundDate(): String = "$checkInDate - $checkOutDate"

/**
 * toInt truncates toward zero, so 4.9 gives 4.
 */
fun AccommodationHeaderUiModel.getRating() = category.toInt()
