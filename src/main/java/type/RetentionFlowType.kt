/*
 * Defines retention flow types; safeValueOf maps "UPCOMING_TRIP" to UPCOMING_TRIP, while unmatched
 * or differently cased strings fall back to UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class RetentionFlowType(val rawValue: String) {
  DEFAULT("DEFAULT"),
  UPCOMING_TRIP("UPCOMING_TRIP"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("RetentionFlowType")

    fun safeValueOf(rawValue: String): RetentionFlowType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
