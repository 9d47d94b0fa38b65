package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.entities.ancillaries.seats.Seat

/**
 * The seats chosen so far in this booking funnel.
 */
class GetSeatsSelectedInteractor(private val bookingFlowRepository: BookingFlowRepository) {

    fun getSeatsSelected(): List<Seat> = bookingFlowRepository.seatsSelected ?: emptyList()
}
