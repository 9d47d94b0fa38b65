/*
 * Provides the seats library with each traveller's required fields by forwarding obtain to the
 * booking flow's TravellersInformationRepository.
 */
package com.caltarix.injector.adapter.seatslibrary

import com.caltarix.bookingflow.data.TravellersInformationRepository
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.seats.domain.repository.SeatsTravellersInformationRepository

class SeatsTravellersInformationRepositoryAdapter(
    private val travellersInformationRepository: TravellersInformationRepository
) : SeatsTravellersInformationRepository {
    /**
     * The list comes back exactly as the delegate returns it, with no filtering or ordering
     * applied here.
     */
    override fun obtain(): List<TravellerRequiredFields> {
        return travellersInformationRepository.obtain()
    }
}
