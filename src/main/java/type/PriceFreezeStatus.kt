/*
 * Lists price-freeze statuses with their raw GraphQL strings; safeValueOf scans values() for an
 * exact, case-sensitive rawValue match.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class PriceFreezeStatus(val rawValue: String) {
  AVAILABLE("AVAILABLE"),
  REDEEMED("REDEEMED"),
  REFUNDABLE("REFUNDABLE"),
  REFUNDED("REFUNDED"),
  EXPIRED("EXPIRED"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    val type: EnumType = EnumType("PriceFreezeStatus")

    /**
     * For example, "REDEEMED" gives REDEEMED, but "redeemed" gives UNKNOWN__.
     */
    fun safeValueOf(rawValue: String): PriceFreezeStatus = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
