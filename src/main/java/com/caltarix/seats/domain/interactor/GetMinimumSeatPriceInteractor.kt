/*
 * Finds the lowest total price among a booking's selectable seats. It flattens each seat map
 * descriptor down through cabins and rows to single seats before comparing prices.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository

class GetMinimumSeatPriceInteractor(val seatsSeatMapRepository: SeatsSeatMapRepository) {

    /**
     * Returns null when the repository gives no seat maps or every seat is NO_SEAT or UNAVAILABLE.
     * For example, prices 12.50 and 9.99 give 9.99.
     */
    fun getMinimunPrice(bookingId: String?): Double? {
        return seatsSeatMapRepository.getSeatMaps(bookingId)
            .flatMap { it.seatMaps }
            .flatMap { it.cabins }
            .flatMap { it.cabinRows }
            .flatMap { it.seats }
            .filter { noSeatAvailable(it) }
            .map { it.totalPrice.amount.toDouble() }
            .minOrNull()
    }

    // Returns true for seats that can be chosen (neither NO_SEAT nor UNAVAILABLE)
    private fun noSeatAvailable(seat: Seat): Boolean {
        return seat.type !== SeatType.NO_SEAT && seat.type !== SeatType.UNAVAILABLE
    }
}
