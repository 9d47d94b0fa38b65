package com.caltarix.domain.booking

/**
 * What the check-in of a booking offers: checking in, the boarding passes, or nothing because it
 * failed.
 */
enum class CheckInResponse {
    CHECKIN,
    BOARDING_PASS,
    FAILED
}
