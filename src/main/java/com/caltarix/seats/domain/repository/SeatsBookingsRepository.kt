/*
 * Two lookups by booking id: getBooking returns null when nothing is found, while getStoredBooking
 * wraps the outcome in a Result.
 */
package com.caltarix.seats.domain.repository

import com.caltarix.domain.core.Result
import com.caltarix.domain.entities.mytrips.FlightBooking

interface SeatsBookingsRepository {
    fun getBooking(bookingId: String): FlightBooking?
    fun getStoredBooking(bookingId: String): Result<FlightBooking>
}
