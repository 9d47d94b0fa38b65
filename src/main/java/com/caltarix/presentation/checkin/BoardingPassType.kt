package com.caltarix.presentation.checkin

/**
 * How a checked-in passenger gets the boarding pass: in the app, or by email.
 */
enum class BoardingPassType {
    MOBILE,
    EMAIL
}
