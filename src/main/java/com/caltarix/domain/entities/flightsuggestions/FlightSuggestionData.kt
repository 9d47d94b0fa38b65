/*
 * Groups suggestion items together with the Date bounds of their period.
 */
package com.caltarix.domain.entities.flightsuggestions

import java.util.Date

data class FlightSuggestionData(
    val flightSuggestionItems: List<FlightSuggestionItem>,
    val from: Date,
    val to: Date,
)
