/*
 * Builds the seat map of one flight section from the repository's seat map descriptors, taking the
 * first descriptor that holds that section and filling each cabin row so every non-aisle column
 * has a seat. A missing match gives an empty cabin list, and a null section is reported as -1.
 */
package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor
import com.caltarix.seats.domain.repository.SeatsSeatMapRepository

open class AircraftCabinsPrePurchaseInteractor(
    private val seatMapRepository: SeatsSeatMapRepository
) : AircraftCabinsInteractor() {

    /**
     * There might be several segments depending on the booking.
     * We will find the section we are interested in.
     */
    override fun invoke(section: Int?): SeatMap {
        seatMapRepository.getSeatMaps().map {
            getSectionSeatMap(section, it)
        }.find { sectionSeatMap ->
            sectionSeatMap != null
        }?.let { seatMap ->
            return SeatMap(
                section = section ?: -1,
                cabins = seatMap.cabins.map {
                    it.copy(cabinRows = fillCabinWithUnavailableSeats(it))
                },
                legend = seatMap.legend
            )
        } ?: return SeatMap(
            section = section ?: -1,
            cabins = emptyList()
        )
    }

    /**
     * Null when the descriptor, its seatMaps or a map with this section is missing.
     */
    private fun getSectionSeatMap(section: Int?, seatMapsDescriptor: SeatMapDescriptor?): SeatMap? =
        seatMapsDescriptor?.seatMaps?.find {
            it.section == section
        }
}
