/*
 * Exposes the booking flow repository's selected seats as a no-argument function. The property is
 * read again on every call.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository

class GetSeatsSelectedInteractor(private val bookingFlowSeatsRepository: SeatsBookingFlowSeatsRepository) :
    () -> List<Seat> {

    override fun invoke(): List<Seat> = bookingFlowSeatsRepository.seatsSelected
}
