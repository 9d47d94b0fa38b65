/*
 * Immutable values the accommodation booking header displays: labels, dates, counts and button
 * visibility flags.
 */
package com.caltarix.bookingdetails.container.view

/**
 * Dates are already-formatted strings, and category is a Float that getRating truncates.
 */
data class AccommodationHeaderUiModel(
    val hotelBookingLabel: String,
    val destinationPlace: String,
    val bookingImagePicture: String?,
    val manageButtonText: String,
    val showManageButton: Boolean,
    val showCalendarButton: Boolean,
    val checkOutDate: String,
    val checkInDate: String,
    val passengers: Int,
    val roomNumber: Int,
    val isPastBooking: Boolean,
    val category: Float
)
