/*
 * Defines queue request types; safeValueOf returns the exact rawValue match, so any other string,
 * such as "hsa_mmb", becomes UNKNOWN__.
 */
package type

import com.apollographql.apollo3.api.EnumType

enum class QueueRequestType(val rawValue: String) {
  HSA_MMB("HSA_MMB"),
  /**
   * Auto generated constant for unknown enum values
   */
  UNKNOWN__("UNKNOWN__");

  companion object {
    init {
      EnumType("QueueRequestType")
    }

    fun safeValueOf(rawValue: String): QueueRequestType = values().find { it.rawValue == rawValue } ?: UNKNOWN__
  }
}
