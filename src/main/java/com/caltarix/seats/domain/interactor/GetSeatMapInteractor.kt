/*
 * Wraps the seat map lookup as a function of the booking id. A null id goes straight to the
 * repository, and its descriptors come back unchanged.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository

class GetSeatMapInteractor(private val seatsSeatMapRepository: SeatsSeatMapRepository) :
    (String?) -> List<SeatMapDescriptor> {

    override fun invoke(
        bookingId: String?
    ): List<SeatMapDescriptor> = seatsSeatMapRepository.getSeatMaps(bookingId)
}
