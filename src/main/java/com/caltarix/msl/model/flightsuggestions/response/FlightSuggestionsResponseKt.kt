/*
 * Flattens the responses into one collection, keeping their order. Each response becomes one data
 * entry holding its converted items and the start and end dates from its range.
 */
@file:JvmName("FlightSuggestionsResponseKt")

package com.caltarix.msl.model.flightsuggestions.response

import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionData
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.fromFieldToDate
import com.caltarix.domain.entities.flightsuggestions.toFieldToDate

fun List<FlightSuggestionsResponse>.toFlightSuggestionCollection(): FlightSuggestionsCollection {
    val flightSuggestionsData = arrayListOf<FlightSuggestionData>()
    forEach { flightSuggestionsResponse ->
        val flightSuggestionItems = flightSuggestionsResponse.flightSuggestions.map { it.toFlightSuggestionItem() }
        val flightSuggestionData = FlightSuggestionData(flightSuggestionItems,
                flightSuggestionsResponse.dateRange.fromFieldToDate(),
                flightSuggestionsResponse.dateRange.toFieldToDate())
        flightSuggestionsData.add(flightSuggestionData)
    }
    // An empty input list gives a collection with no entries.
    return FlightSuggestionsCollection(flightSuggestionsData)
}
