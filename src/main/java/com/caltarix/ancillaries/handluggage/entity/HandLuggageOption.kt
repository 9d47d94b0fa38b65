/*
 * Hand luggage option type with a total price defaulting to 0.0 and a sold-out flag defaulting to
 * false.
 */
package com.caltarix.ancillaries.handluggage.entity

import com.caltarix.domain.entities.mytrips.FlightSection

data class HandLuggageOption(
  val type: FlightSection.HandLuggageOptionType,
  val totalPrice: Double = 0.0,
  val soldOut: Boolean = false,
)
