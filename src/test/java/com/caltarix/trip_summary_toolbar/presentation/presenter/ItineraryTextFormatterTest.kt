package com.caltarix.trip_summary_toolbar.presentation.presenter

import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.entities.search.TravelType
import org.junit.Assert.assertEquals
import org.junit.Test

class ItineraryTextFormatterTest {

    private val formatter = ItineraryTextFormatter()

    @Test
    fun oneWayAndRoundTripsJoinTheCityNamesWithTheirOwnArrow() {
        assertEquals("Madrid → Paris", formatter.getFormattedItinerary(search(TravelType.SIMPLE, "MAD" to "PAR")))
        assertEquals("Madrid ↔ Paris", formatter.getFormattedItinerary(search(TravelType.ROUND, "MAD" to "PAR")))
    }

    @Test
    fun multiDestinationRepeatsAnOriginOnlyWhereTheTripDoesNotContinueFromIt() {
        val search = search(TravelType.MULTIDESTINATION, "MAD" to "PAR", "PAR" to "ROM", "MIL" to "LON")

        // 38 characters with names, so the codes are used
        assertEquals("MAD → PAR → ROM • MIL → LON", formatter.getFormattedItinerary(search))
        assertEquals(
            "Madrid → Paris → Rome",
            formatter.getFormattedItinerary(search(TravelType.MULTIDESTINATION, "MAD" to "PAR", "PAR" to "ROM"))
        )
    }

    @Test
    fun namesOfThirtyCharactersOrMoreGiveWayToTheIataCodes() {
        // "Madrid → Barcelona Costa Brava" is exactly 30 characters
        assertEquals("MAD → BCN", formatter.getFormattedItinerary(search(TravelType.SIMPLE, "MAD" to "BCN")))
        assertEquals("Madrid → Barcelona", formatter.getFormattedItinerary(search(TravelType.SIMPLE, "MAD" to "BCS")))
    }

    private val names = mapOf(
        "MAD" to "Madrid", "PAR" to "Paris", "ROM" to "Rome", "MIL" to "Milan", "LON" to "London",
        "BCN" to "Barcelona Costa Brava", "BCS" to "Barcelona"
    )

    private fun city(iata: String) = City().apply {
        iataCode = iata
        cityName = names.getValue(iata)
    }

    private fun search(travelType: TravelType, vararg legs: Pair<String, String>) = Search().apply {
        this.travelType = travelType
        legs.forEach { (from, to) ->
            addSegment(Segment().apply {
                origin = city(from)
                destination = city(to)
            })
        }
    }
}
