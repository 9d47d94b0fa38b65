/*
 * Merges a newly chosen list of seats into the selection held by the booking flow repository and
 * writes the merged list back sorted by section. An empty input leaves the repository untouched.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.seats.domain.comparator.SeatSectionComparator
import com.caltarix.seats.domain.repository.SeatsBookingFlowSeatsRepository
import java.util.Collections

class BookSeatsInteractor(private val bookingFlowRepository: SeatsBookingFlowSeatsRepository) {

    fun updateSeats(inMemorySeats: List<Seat>) {
        if (inMemorySeats.isEmpty()) return
        val backUpSeats = bookingFlowRepository.getSeatsSelected()
        // With nothing stored yet, the input list itself is sorted and saved.
        if (backUpSeats.isEmpty()) {
            sortSeatsBySection(inMemorySeats)
            bookingFlowRepository.updateLocalSeatsSelection(inMemorySeats)
        } else {
            val seatsToSave = backUpSeats.toMutableList()
            // equalsRegardlessState is plain equality, so an input seat equal to a stored one
            // replaces it and an input seat not stored is appended. For example, stored [A, B]
            // with input [B, C] gives [A, B, C] before sorting.
            inMemorySeats.forEach { inMemorySeat ->
                backUpSeats.forEach { myOldSeat ->
                    if (equalsRegardlessState(inMemorySeat, myOldSeat)) {
                        seatsToSave.remove(myOldSeat)
                        seatsToSave.add(inMemorySeat)
                    }
                }
                if (!backUpSeats.contains(inMemorySeat)) {
                    seatsToSave.add(inMemorySeat)
                }
            }
            sortSeatsBySection(seatsToSave)
            bookingFlowRepository.updateLocalSeatsSelection(seatsToSave)
        }
    }

    private fun sortSeatsBySection(seatsToSave: List<Seat>) {
        Collections.sort(seatsToSave, SeatSectionComparator())
    }

    private fun equalsRegardlessState(old: Seat, new: Seat): Boolean {
        return old == new
    }
}
