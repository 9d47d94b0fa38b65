/*
 * Defines queue statuses; safeValueOf searches values() for an exact rawValue match and falls back
 * to UNKNOWN__, so "CLOSED" gives UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class QueueStatus(val rawValue: String) {
  OPEN("OPEN"),
  OUTSIDE_WORKING_HOURS("OUTSIDE_WORKING_HOURS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("QueueStatus")

    fun safeValueOf(rawValue: String): QueueStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
