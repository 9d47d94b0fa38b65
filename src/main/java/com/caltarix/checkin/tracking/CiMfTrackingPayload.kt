/*
 * Pairs a check-in status string, empty unless given, with a departure date.
 */
package com.caltarix.checkin.tracking

import java.util.Date

data class CiMfTrackingPayload(
    val status: String = "",
    val departureDate: Date
)
