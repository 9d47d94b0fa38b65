/*
 * Asks the booking flow repository to clear the current seat selection, and returns nothing.
 */
package com.caltarix.bookingflow.passenger.interactor

import com.caltarix.domain.bookingflow.data.BookingFlowRepository

class ClearSelectedSeatsInteractor(private val bookingFlowRepository: BookingFlowRepository) {

    fun execute() {
        bookingFlowRepository.clearSeatSelection()
    }
}
