package com.caltarix.bookings

/**
 * The different request types that can be run to get the FlightBookings of a user/email
 */
enum class BookingRequestType {
    /**
     * REMOTE is the default used by GetBookingsInteractor and the only type that disables cached
     * imported bookings.
     */
    CACHED, CACHED_WITH_EXPIRATION, REMOTE
}
