/*
 * Describes one flight leg of a booking as immutable values. Scheduled times are always present.
 * Later changes are optional and carry a required status. The leg names a main carrier plus
 * optional operating and validating carriers.
 */
package com.caltarix.domain.entities.mytrips

import java.util.Date

data class FlightSection(
  val pnr: String?,
  val additionalPnr: String?,
  val id: Int,
  val itineraryBookingId: Long,
  val flightNumber: String,
  val from: Location,
  val to: Location,
  val scheduled: ScheduledInfo,
  val updated: UpdatedInfo?,
  val carrier: Carrier,
  val operatingCarrier: Carrier?,
  val validatingCarrier: Carrier?,
  val cabinClass: String?,
  val aircraft: String?,
  val durationInMinutes: Int
) {
  data class ScheduledInfo(
    val departureDate: Date,
    val arrivalDate: Date,
    val departureTerminal: String?,
    val arrivalTerminal: String?
  )

  /**
   * Every field except status is nullable, so an update can report a status without changed times,
   * gates or delays.
   */
  data class UpdatedInfo(
    val departureDate: Date?,
    val arrivalDate: Date?,
    val departureTerminal: String?,
    val arrivalTerminal: String?,
    val departureGate: String?,
    val arrivalGate: String?,
    val baggageBelt: String?,
    val departureDelayInMinutes: Int?,
    val arrivalDelayInMinutes: Int?,
    val status: FlightStatus
  )

  /**
   * Each constant carries a lowercase label string, and no field in this file uses this enum.
   */
  enum class BookingProductType(val label: String) {
    FLIGHTS("flight"),
    ACCOMMODATIONS("hotel"),
    DP("dynpack")
  }

  enum class HandLuggageOptionType {
    SMALLBAG, CARRYONBAG, CHECKINBAG
  }

  /**
   * The only enum here that a field refers to, through UpdatedInfo.status.
   */
  enum class FlightStatus {
    UNKNOWN, CANCELLED, ARRIVED, ACTIVE, REDIRECTED, SCHEDULED,
    DIVERTED, DELAYED, UPDATED
  }
}
