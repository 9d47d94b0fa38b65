/*
 * Orders seats by ascending section, subtracting the second seat's section from the first's.
 */
package com.caltarix.seats.domain.comparator

import com.caltarix.domain.entities.ancillaries.seats.Seat

internal class SeatSectionComparator : Comparator<Seat> {

    override fun compare(firstSeat: Seat, secondSeat: Seat) =
            firstSeat.section.minus(other = secondSeat.section)
}
