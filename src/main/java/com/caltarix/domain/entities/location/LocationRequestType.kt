/*
 * Ties each location request kind to an integer code; valueOf(value) returns the matching constant
 * and throws when no code matches.
 */
package com.caltarix.domain.entities.location

enum class LocationRequestType(val value: Int) {
  DEFAULT(value = 0),
  SMOOTH_SEARCH_ORIGIN_AUTOCOMPLETE(value = 1),
  SMOOTH_SEARCH_CLOSE_AIRPORTS(value = 2);

  companion object {
    fun valueOf(value: Int): LocationRequestType {
      return values().firstOrNull { it.value == value }!!
    }
  }
}
