package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.Seat

/**
 * This class updates the local selected seats.
 */
class UpdateLocalSeatSelectionInteractor {

    /**
     * This method updates the local list of selected seats. In case the seat is already in the list, it will be replaced.
     * If not, it will be added to the local list.
     *
     * @param - seatSelected - user selected seat
     */
    fun updateSeats(seatSelected: Seat, seats: List<Seat>): List<Seat> {
        // Works on a copy, so the caller's list is never modified.
        val seatsSelectedResult = seats.toMutableList()
        for (seat in seats) {
            // Matching uses Seat equality; the matched seat is moved to the end of the list rather
            // than replaced in place.
            if (seatSelected == seat) {
                seatsSelectedResult.remove(seat)
                seatsSelectedResult.add(seatSelected)
                return seatsSelectedResult
            }
        }
        seatsSelectedResult.add(seatSelected)
        return seatsSelectedResult
    }
}
