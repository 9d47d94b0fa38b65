package com.caltarix.dataodigeo.bookingflow.search

import com.caltarix.data.search.StoredSearchMapperInterface
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.CabinClass
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.user.StoredSearch

/**
 * A new stored search is local (not yet synchronised), has no ids and no owner, and is dated now.
 * Trip types map one to one: one way O, round trip R, multi-destination M.
 */
class StoredSearchMapper(private val searchSegmentMapper: SearchSegmentMapper) : StoredSearchMapperInterface {

    override fun from(search: Search): StoredSearch = StoredSearch(
        0L,
        0L,
        search.passengers.adults,
        search.passengers.children,
        search.passengers.babies,
        search.wantDirectFlights(),
        StoredSearch.CabinClass.valueOf(search.cabinClass.name),
        when (search.travelType) {
            TravelType.ROUND -> StoredSearch.TripType.R
            TravelType.MULTIDESTINATION -> StoredSearch.TripType.M
            else -> StoredSearch.TripType.O
        },
        false,
        searchSegmentMapper.toSearchSegments(search.segments),
        System.currentTimeMillis(),
        0L
    )

    override fun from(storedSearch: StoredSearch): Search = Search().apply {
        passengers = Passengers(storedSearch.numAdults, storedSearch.numChildren, storedSearch.numInfants)
        cabinClass = CabinClass.valueOf(storedSearch.cabinClass.name)
        travelType = when (storedSearch.tripType) {
            StoredSearch.TripType.R -> TravelType.ROUND
            StoredSearch.TripType.M -> TravelType.MULTIDESTINATION
            else -> TravelType.SIMPLE
        }
        setWantDirectFlights(storedSearch.isDirectFlight)
        addSegments(searchSegmentMapper.toSegments(storedSearch.segmentList.orEmpty(), travelType == TravelType.ROUND))
    }
}
