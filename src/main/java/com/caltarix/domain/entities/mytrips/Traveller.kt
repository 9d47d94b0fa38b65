/*
 * Holds one passenger's identity, type and per-leg extras, where each baggage or seat entry covers
 * one from-to leg.
 */
package com.caltarix.domain.entities.mytrips

/**
 * handLuggage has no default, so callers must pass it, even when it is null.
 */
data class Traveller(
    val id: Int,
    val name: String,
    val surnames: String,
    val nationalityCode: String? = null,
    val type: TravellerType,
    val baggages: List<Baggage> = mutableListOf(),
    val seats: List<Seat> = mutableListOf(),
    val handLuggage: FlightSection.HandLuggageOptionType?
) : Person(name = name, surnames = surnames) {

  data class Baggage(
      val from: Location,
      val to: Location,
      val descriptors: List<BaggageDescriptor>
  )

  data class Seat(
      val from: Location,
      val to: Location,
      val assignedSeat: String
  )
}
