package type

import com.apollographql.apollo3.api.EnumType

enum class TripType(
  val rawValue: String
) {
  ONE_WAY(rawValue = "ONE_WAY"),
  ROUND_TRIP(rawValue = "ROUND_TRIP"),
  MULTIPLE_DESTINATIONS(rawValue = "MULTIPLE_DESTINATIONS"),
  /**
   * Fallback for raw values the schema adds later; "UNKNOWN__" can also match it directly through
   * safeValueOf.
   */
  UNKNOWN__(rawValue = "UNKNOWN__");

  companion object {
    val type: EnumType = EnumType(name = "TripType")

    /**
     * Create a TripType from its rawValue string. The returned type is guaranteed to be in the values() list.
     * If you need the unknown token, obtain it directly with TripType.UNKNOWN__
     */
    fun safeValueOf(rawValue: String): TripType = values().firstOrNull { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
