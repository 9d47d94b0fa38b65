package com.caltarix.home.deeplinks

/**
 * @property bookingId - Booking ID.
 * @property email - Email.
 */
data class ImportTripModel(val bookingId: String?, val email: String?)
