package com.caltarix.incidents.domain

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.mytrips.Booking

/**
 * Reads a stored flight booking and hands the result to the callback.
 */
interface GetFlightBookingInterface {

    fun getFlightBooking(bookingId: String, callback: (Result<Booking>) -> Unit)
}
