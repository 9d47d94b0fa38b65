/*
 * Request body that carries the booking id when a check-in is created.
 */
package com.caltarix.checkin.data.net

data class BookingRequest(val bookingId: String)
