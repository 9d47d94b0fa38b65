/*
 * Defines offer periods; safeValueOf compares each constant's rawValue with the input and returns
 * UNKNOWN__ when none match, as for "TRIAL".
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionOfferPeriod(val rawValue: String) {
  FREE_TRIAL("FREE_TRIAL"),
  PAID("PAID"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SubscriptionOfferPeriod")

    fun safeValueOf(rawValue: String): SubscriptionOfferPeriod = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
