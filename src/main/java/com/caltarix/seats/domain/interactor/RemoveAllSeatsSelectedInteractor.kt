/*
 * Clears the selection on the seats held in the booking flow repository. It maps each one to a
 * copy with isSelected set to false, then writes the whole list back through
 * updateLocalSeatsSelection.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository

class RemoveAllSeatsSelectedInteractor(private val seatsBookingFlowRepository: SeatsBookingFlowSeatsRepository) {

    fun execute() {
        val seatsSelected = seatsBookingFlowRepository.seatsSelected

        val seatsWithSelectionRemoved = seatsSelected.map { createNewSeatWithIsSelectedInFalse(it) }

        seatsBookingFlowRepository.updateLocalSeatsSelection(seatsWithSelectionRemoved)
    }

    private fun createNewSeatWithIsSelectedInFalse(seat: Seat) = seat.copy().apply {
        isSelected = false
    }
}
