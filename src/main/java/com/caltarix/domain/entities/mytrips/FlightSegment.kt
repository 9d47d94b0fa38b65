/*
 * Groups flight sections into one segment with a stored duration.
 */
package com.caltarix.domain.entities.mytrips

data class FlightSegment(
  val id: Int,
  val sections: List<FlightSection>,
  val durationInMinutes: Int
) {
  /**
   * Throws on an empty sections list, because the endpoints come from the list's first and last
   * entries.
   */
  val from: Location = sections.first().from
  val to: Location = sections.last().to
}
