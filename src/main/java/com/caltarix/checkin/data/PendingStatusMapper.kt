/*
 * Sorts a pending check-in time into last hours, last day or more days, by how far it lies ahead
 * of now.
 */
package com.caltarix.checkin.data

import com.caltarix.domain.checkin.model.CheckInStatus
import com.caltarix.domain.checkin.model.CheckInStatus.PENDING_LAST_DAY
import com.caltarix.domain.checkin.model.CheckInStatus.PENDING_LAST_HOURS
import com.caltarix.domain.checkin.model.CheckInStatus.PENDING_MORE_DAYS
import java.util.Date

class PendingStatusMapper {
  companion object {
    const val HOURS_8: Int = 1000 * 60 * 60 * 8
    const val HOURS_24: Int = 1000 * 60 * 60 * 24
  }

  fun extractPendingStatus(time: Long): CheckInStatus {
    val difInTime = minus(time)
    return when {
      // Differences are in milliseconds: a time 10 hours ahead gives 36,000,000, which lies
      // between HOURS_8 and HOURS_24 and so maps to PENDING_LAST_DAY; past times are negative and
      // map to PENDING_LAST_HOURS.
      difInTime < HOURS_8 -> PENDING_LAST_HOURS
      difInTime > HOURS_24 -> PENDING_MORE_DAYS
      difInTime in HOURS_8..HOURS_24 -> PENDING_LAST_DAY
      else -> PENDING_LAST_HOURS.also { print("Contact the airline?") }
    }
  }

  fun minus(time: Long) = time - Date().time
}
