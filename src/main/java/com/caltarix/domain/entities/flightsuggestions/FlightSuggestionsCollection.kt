/*
 * Wraps a list of suggestion data with a mutable isPrime flag that defaults to false.
 */
package com.caltarix.domain.entities.flightsuggestions

data class FlightSuggestionsCollection(
    val flightSuggestionDataList: List<FlightSuggestionData>,
    var isPrime: Boolean = false,
)
