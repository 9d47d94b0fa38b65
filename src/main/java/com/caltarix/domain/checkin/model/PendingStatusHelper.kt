/*
 * Sorts the time left before a departure into one of three pending check-in statuses, measured
 * against the current system time.
 */
package com.caltarix.domain.checkin.model

import java.util.Date

interface PendingStatusHelper {

    /**
     * Example: a departure 10 hours ahead gives 36,000,000 ms, which falls between the two
     * constants, so the result is PENDING_LAST_DAY; a past departure gives a negative gap and
     * PENDING_LAST_HOURS.
     */
    fun extractPendingStatus(departureDateInMills: Long, _current: Long? = null): CheckInStatus {
        val dif = minus(departureDateInMills)
        return when {
            dif < HOURS_8 -> CheckInStatus.PENDING_LAST_HOURS
            dif > HOURS_24 -> CheckInStatus.PENDING_MORE_DAYS
            dif in HOURS_8..HOURS_24 -> CheckInStatus.PENDING_LAST_DAY
            else -> {
                print("Contact the airline?")
                CheckInStatus.PENDING_LAST_HOURS
            }
        }
    }

    /**
     * Positive for future departures, negative for past ones.
     */
    fun minus(departureDateInMills: Long) = departureDateInMills - Date().time

    companion object {
        /**
         * 8 and 24 hours expressed in milliseconds.
         */
        const val HOURS_8 = 28800000
        const val HOURS_24 = 86400000
    }
}
