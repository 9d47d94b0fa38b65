/*
 * Builds a Search from a suggestion item by appending the departure segment and then the return
 * segment, mapping the trip type, setting passengers as Passengers(count, 0, 0) and converting the
 * price to a Double.
 */
package com.caltarix.domain.entities.flightsuggestions

import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.Search

fun FlightSuggestionItem.toSearch() = Search().apply {
    segments.add(departureSegment)
    segments.add(returnSegment)
    travelType = tripType.toTravelType()
    this.passengers = Passengers(this@toSearch.passengers, 0, 0)
    price = this@toSearch.price.amount.toDouble()
}
