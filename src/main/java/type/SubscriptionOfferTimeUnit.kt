/*
 * Defines offer time units; safeValueOf turns "MONTHS" into MONTHS and any unrecognised string,
 * such as "WEEKS", into UNKNOWN__ instead of throwing.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionOfferTimeUnit(val rawValue: String) {
  DAYS("DAYS"),
  MONTHS("MONTHS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SubscriptionOfferTimeUnit")

    fun safeValueOf(rawValue: String): SubscriptionOfferTimeUnit = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
