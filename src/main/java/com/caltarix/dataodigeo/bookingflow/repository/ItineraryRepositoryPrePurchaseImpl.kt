/*
 * Serves the pre-purchase itinerary to both the itinerary and seat map repository interfaces by
 * delegating every call to one keyed itinerary data handler, so both read and write the same
 * stored itinerary.
 */
package com.caltarix.dataodigeo.bookingflow.repository

import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.bookingflow.data.SeatMapRepositoryInterface
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.repositories.legacy.repositories.Repository

class ItineraryRepositoryPrePurchaseImpl(
    private val itineraryDataHandler: Repository<String, Itinerary>
) : ItineraryRepository, SeatMapRepositoryInterface<Itinerary> {

    override fun update(itinerary: Itinerary?) = itineraryDataHandler.update(itinerary)

    override fun obtain(): Itinerary = itineraryDataHandler.obtain().payload

    override fun clear() = itineraryDataHandler.clear()

    override fun clearMemoryCache() = itineraryDataHandler.clearMemoryCache()
}
