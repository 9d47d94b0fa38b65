/*
 * Holds the preformatted labels, dates, times and nights count for the check-in widget. An empty
 * time leaves its view untouched.
 */
package com.caltarix.bookingdetails.accommodation.view.widgets.checkindates

data class CheckInUiModel(
    val checkInText: String,
    val checkOutText: String,
    val checkInDate: String,
    val checkOutDate: String,
    val checkInTime: String,
    val checkOutTime: String,
    val nights: String
)
