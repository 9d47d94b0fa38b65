/*
 * Hands the seats library the booking flow's Itinerary by forwarding obtain to
 * ItineraryRepository.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.bookingflow.data.ItineraryRepository
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.seats.domain.repository.SeatsItineraryRepository

class SeatsItineraryRepositoryAdapter(
    private val itineraryRepository: ItineraryRepository
) : SeatsItineraryRepository {
    /**
     * The result type is non-null, so any absent itinerary must be handled by the delegate.
     */
    override fun obtain(): Itinerary {
        return itineraryRepository.obtain()
    }
}
