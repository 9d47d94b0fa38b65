package com.caltarix.dataodigeo.bookingflow.search

import com.caltarix.domain.data.db.helper.CitiesHandlerInterface
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.RoundSegment
import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.search.Segment
import java.util.Date

/**
 * Stored searches keep one-way legs in order: a round trip is stored as its outbound and its return
 * leg. Cities missing from a stored leg are read from the city table by their IATA code.
 */
class SearchSegmentMapper(private val citiesHandler: CitiesHandlerInterface) {

    fun toSearchSegments(segments: List<Segment>): List<SearchSegment> {
        val legs = mutableListOf<SearchSegment>()
        segments.forEach { segment ->
            legs.add(leg(segment.origin, segment.destination, segment.outboundDate, legs.size))
            if (segment is RoundSegment) {
                legs.add(leg(segment.destination, segment.origin, segment.returnDate, legs.size))
            }
        }
        return legs
    }

    fun toSegments(searchSegments: List<SearchSegment>, isRoundTrip: Boolean): List<Segment> {
        val legs = searchSegments.sortedBy { it.segmentOrder }
        if (isRoundTrip && legs.size == 2) {
            return listOf(
                RoundSegment().apply {
                    origin = originOf(legs[0])
                    destination = destinationOf(legs[0])
                    outboundDate = Date(legs[0].departureDate)
                    returnDate = Date(legs[1].departureDate)
                }
            )
        }
        return legs.map { leg ->
            Segment().apply {
                origin = originOf(leg)
                destination = destinationOf(leg)
                outboundDate = Date(leg.departureDate)
            }
        }
    }

    private fun leg(origin: City?, destination: City?, date: Date?, order: Int) = SearchSegment(
        0L, 0L, origin?.iataCode, origin, destination?.iataCode, destination, date?.time ?: 0L, order.toLong()
    )

    private fun originOf(leg: SearchSegment): City? = leg.origin?.takeIf { it.iataCode != null } ?: citiesHandler.getCity(leg.originIATACode)

    private fun destinationOf(leg: SearchSegment): City? =
        leg.destination?.takeIf { it.iataCode != null } ?: citiesHandler.getCity(leg.destinationIATACode)
}
