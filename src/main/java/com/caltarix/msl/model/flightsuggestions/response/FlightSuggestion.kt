/*
 * Holds one suggested trip as received: its type, passenger count, two date strings, a price, and
 * origin and destination values.
 */
package com.caltarix.msl.model.flightsuggestions.response

import com.caltarix.domain.entities.common.Price

data class FlightSuggestion(
    val tripType: String,
    val numPassengers: Int,
    val departureOutboundDate: String,
    val departureInboundDate: String,
    val price: Price,
    val origin: FlightSuggestionValues,
    val destination: FlightSuggestionValues
)
