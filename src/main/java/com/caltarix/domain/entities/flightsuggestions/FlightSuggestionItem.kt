/*
 * One suggested round trip, made of outbound and return segments, a price, a passenger count and a
 * trip type; weekPosition is mutable and defaults to zero.
 */
package com.caltarix.domain.entities.flightsuggestions

import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.common.TripType
import com.caltarix.domain.entities.search.Segment

data class FlightSuggestionItem(
    val departureSegment: Segment,
    val returnSegment: Segment,
    val price: Price,
    val passengers: Int,
    val tripType: TripType,
    var weekPosition: Int = 0,
)
