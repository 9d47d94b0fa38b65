/*
 * Groups one Booking with its check-in and accommodation data in a single response value.
 */
package com.caltarix.domain.booking

import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.xsell.AccommodationData

data class FlightBookingWithAvailableOptionsResponse(
    val booking: Booking,
    val checkInData: CheckInData,
    val accommodationData: AccommodationData
)
