/*
 * Turns a search into a one-line route string for the toolbar. getFormattedItinerary first builds
 * the text with city names and, only if that reaches the length limit, builds it again with IATA
 * codes; the code text is returned whatever its length. Both passes go through getItineraryText,
 * which picks a layout by travel type: simple and round trips use only the first segment, joined
 * by an arrow or a two-way arrow, while multidestination walks every segment.
 */
package com.caltarix.trip_summary_toolbar.presentation.presenter

import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.entities.search.TravelType

class ItineraryTextFormatter {

    fun getFormattedItinerary(search: Search): String {
        val itineraryTextWithCityNames = getItineraryTextWithFullNames(search)
        return if (shouldUseIataCodes(itineraryTextWithCityNames)) getItineraryTextWithIataCodes(search) else itineraryTextWithCityNames
    }

    private fun getItineraryTextWithFullNames(search: Search): String = getItineraryText(search, false)

    private fun getItineraryTextWithIataCodes(search: Search): String = getItineraryText(search, true)

    /**
     * The check is inclusive: "Buenos Aires → San Francisco" is 28 characters and keeps the names,
     * while any text of 30 or more switches to codes.
     */
    private fun shouldUseIataCodes(itineraryText: String) = itineraryText.length >= MAX_ITINERARY_LENGTH

    private fun getName(city: City, shouldUseIataCode: Boolean): String = if (shouldUseIataCode) city.iataCode else city.cityName

    private fun getItineraryText(search: Search, shouldUseIataCode: Boolean) = when (search.travelType) {
        // first() throws on an empty segment list, so every search needs at least one segment; any
        // extra segments of a simple or round trip are ignored.
        TravelType.SIMPLE -> getSingleDestinationText(search.segments.first(), shouldUseIataCode)
        TravelType.ROUND -> getSingleDestinationText(search.segments.first(), shouldUseIataCode, isRoundTrip = true)
        TravelType.MULTIDESTINATION -> getMultiDestinationText(search, shouldUseIataCode)
    }

    private fun drawTwoCitiesItinerary(originCityName: String, destinationCityName: String, separator: String) = "$originCityName$separator$destinationCityName"

    private fun getSingleDestinationText(segment: Segment, shouldUseIataCode: Boolean, isRoundTrip: Boolean = false) = drawTwoCitiesItinerary(
        getName(segment.origin, shouldUseIataCode),
        getName(segment.destination, shouldUseIataCode),
        if (isRoundTrip) SEPARATOR_DESTINATION_FOR_ROUND_TRIP else SEPARATOR_DESTINATION_FOR_SIMPLE_FLIGHT
    )

    /**
     * Example with codes, segments MAD→BCN, BCN→PAR, LON→MAD: the text starts as "MAD" and grows
     * to "MAD → BCN → PAR • LON → MAD", with the dot marking the break at LON.
     */
    private fun getMultiDestinationText(search: Search, shouldUseIataCode: Boolean): String {
        val fromCityName = getName(search.segments.first().origin, shouldUseIataCode)
        var itineraryText = fromCityName

        var currentDestination = fromCityName
        for (segment in search.segments) {
            val segmentOrigin = getName(segment.origin, shouldUseIataCode)
            val segmentDestination = getName(segment.destination, shouldUseIataCode)

            // A segment that does not start where the previous one ended is shown with its own origin
            itineraryText += if (currentDestination == segmentOrigin) {
                "${SEPARATOR_DESTINATION_FOR_SIMPLE_FLIGHT}$segmentDestination"
            } else { "$SEPARATOR_DESTINATION_FROM_MULTI_ORIGIN$segmentOrigin$SEPARATOR_DESTINATION_FOR_SIMPLE_FLIGHT$segmentDestination" }

            // Continuity is judged on the displayed strings, so two cities with the same shown
            // name or code count as connected.
            currentDestination = segmentDestination
        }

        return itineraryText
    }

    companion object {
        private const val MAX_ITINERARY_LENGTH = 30
        private const val SEPARATOR_DESTINATION_FOR_SIMPLE_FLIGHT = " → "
        private const val SEPARATOR_DESTINATION_FROM_MULTI_ORIGIN = " • "
        private const val SEPARATOR_DESTINATION_FOR_ROUND_TRIP = " ↔ "
    }
}
