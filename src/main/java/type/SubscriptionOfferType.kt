/*
 * Defines offer types; safeValueOf matches the input against each rawValue exactly, so "PLUS"
 * yields PLUS and "Premium" yields UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class SubscriptionOfferType(val rawValue: String) {
  BASIC("BASIC"),
  PLUS("PLUS"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("SubscriptionOfferType")

    fun safeValueOf(rawValue: String): SubscriptionOfferType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
