/*
 * One date range and its suggestions. Suggestions default to an empty list when omitted.
 */
package com.caltarix.msl.model.flightsuggestions.response

import com.caltarix.domain.entities.flightsuggestions.DateRange

data class FlightSuggestionsResponse(val dateRange: DateRange, val flightSuggestions: List<FlightSuggestion> = emptyList())
