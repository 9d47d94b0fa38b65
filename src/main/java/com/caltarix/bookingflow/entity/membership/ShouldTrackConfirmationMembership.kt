/*
 * Pairs whether the booking is first or repeated with a confirmation-tracking flag.
 */
package com.caltarix.bookingflow.entity.membership

class ShouldTrackConfirmationMembership(val bookingType: BookingType, val shouldTrackConfirmationEvents: Boolean) {

    enum class BookingType {
        FIRST, REPEATED
    }
}
