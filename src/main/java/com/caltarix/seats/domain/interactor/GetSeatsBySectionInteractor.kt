/*
 * Keeps, in input order, the seats that are both selected and in the given section. An empty input
 * gives an empty list.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.Seat

class GetSeatsBySectionInteractor {

    fun filter(seats: List<Seat>, section: Int): List<Seat> {
        val seatsSelected = mutableListOf<Seat>()
        for(seat in seats) {
            if(seat.section == section && seat.isSelected) {
                seatsSelected.add(seat)
            }
        }
        return seatsSelected
    }
}
