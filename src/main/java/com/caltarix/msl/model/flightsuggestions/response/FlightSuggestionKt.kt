/*
 * Turns one suggestion into a round-trip item. The outbound segment runs origin to destination and
 * the return segment reverses them. Each segment is dated by parsing its string as dd-MM-yyyy in
 * GMT.
 */
@file:JvmName("FlightSuggestionKt")

package com.caltarix.msl.model.flightsuggestions.response

import android.annotation.SuppressLint
import com.caltarix.domain.entities.common.TripType
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionItem
import com.caltarix.domain.entities.search.Segment

import java.text.SimpleDateFormat
import java.util.TimeZone

@SuppressLint("SimpleDateFormat")
fun FlightSuggestion.toFlightSuggestionItem(): FlightSuggestionItem {
    // A new formatter is built on every call, because SimpleDateFormat instances are not
    // thread-safe to share.
    val formatter = SimpleDateFormat("dd-MM-yyyy")
    formatter.timeZone = TimeZone.getTimeZone("GMT")
    val firstSegment = Segment()
    firstSegment.origin = origin.toCity()
    firstSegment.destination = destination.toCity()
    // parse throws ParseException when the string has no leading dd-MM-yyyy date.
    firstSegment.outboundDate = formatter.parse(departureOutboundDate)
    val secondSegment = Segment()
    secondSegment.origin = destination.toCity()
    secondSegment.destination = origin.toCity()
    secondSegment.outboundDate = formatter.parse(departureInboundDate)
    // TripType.valueOf throws IllegalArgumentException unless tripType exactly matches a constant
    // name.
    return FlightSuggestionItem(
        firstSegment,
        secondSegment,
        price,
        numPassengers,
        TripType.valueOf(tripType)
    )
}
