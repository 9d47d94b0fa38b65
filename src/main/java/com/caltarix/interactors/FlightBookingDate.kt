/*
 * Pairs a trip booking with a date as one value.
 */
package com.caltarix.interactors

import com.caltarix.domain.entities.mytrips.Booking
import java.util.Date

data class FlightBookingDate(val booking: Booking, val date: Date)
