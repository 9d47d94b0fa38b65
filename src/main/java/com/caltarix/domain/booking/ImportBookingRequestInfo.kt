package com.caltarix.domain.booking

/**
 * The buyer's email and the booking id that a booking is looked up with.
 */
data class ImportBookingRequestInfo(val email: String?, val bookingId: String?) {

    val isValid: Boolean
        get() = !email.isNullOrEmpty() && !bookingId.isNullOrEmpty()
}
