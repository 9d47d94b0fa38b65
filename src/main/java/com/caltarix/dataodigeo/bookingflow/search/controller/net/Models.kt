/*
 * Converts stored searches and their segments to network models and back. On the way out, an id of
 * 0 and UNKNOWN enum values become null. On the way back, null becomes 0 or UNKNOWN again.
 */
package com.caltarix.dataodigeo.bookingflow.search.controller.net

import com.caltarix.domain.entities.search.SearchSegment
import com.caltarix.domain.entities.user.StoredSearch

internal fun StoredSearch.toSearchModel() = SearchModel(
    id = takeIf { it.id != 0L }?.id?.toString(),
    numAdults = numAdults,
    numChildren = numChildren,
    numInfants = numInfants,
    directFlight = isDirectFlight,
    cabinClass = takeIf { it.cabinClass != StoredSearch.CabinClass.UNKNOWN }?.cabinClass?.toString(),
    tripType = takeIf { it.tripType != StoredSearch.TripType.UNKNOWN }?.tripType?.toString(),
    searchSegmentList = segmentList.toSegmentModels()
)

internal fun Collection<SearchSegment>.toSegmentModels() = map {
    SegmentModel(
        id = it.takeIf { it.id != 0L }?.id?.toString(),
        origin = it.originIATACode,
        departureDate = it.departureDate,
        destination = it.destinationIATACode,
        segmentOrder = it.segmentOrder
    )
}

/**
 * The first constructor argument is always 0L, and every returned search is marked with the
 * literal true.
 */
internal fun SearchModel.toStoredSearch(userId: Long) = StoredSearch(
    0L,
    id?.toLong() ?: 0L,
    numAdults,
    numChildren,
    numInfants,
    directFlight,
    cabinClass?.let { StoredSearch.CabinClass.valueOf(it) } ?: StoredSearch.CabinClass.UNKNOWN,
    tripType?.let { StoredSearch.TripType.valueOf(it) } ?: StoredSearch.TripType.UNKNOWN,
    true,
    searchSegmentList?.toSearchSegments(id?.toLong() ?: 0L),
    creationDate,
    userId
)

internal fun Collection<SegmentModel>.toSearchSegments(searchId: Long) =
    map {
        SearchSegment(
            0L,
            it.id?.toLong() ?: 0L,
            it.origin,
            it.destination,
            it.departureDate,
            it.segmentOrder,
            searchId
        )
    }
