/*
 * Resolves a seat-preferences selection response into Seat objects by looking each selected seat
 * up in already mapped seat map descriptors. A selection is matched by section to a seat map, then
 * by floor to cabins, then by row and column to a seat. The found seat is copied with the
 * selection's values and marked unselected. Selections with no matching seat are dropped, and a
 * null response gives an empty list.
 */
package com.caltarix.dataodigeo.bookingflow.model.response.mapper

import com.caltarix.dataodigeo.bookingflow.model.response.SeatMapPreferencesSelectionItemResponse
import com.caltarix.dataodigeo.bookingflow.model.response.SeatPreferencesSelectionSetResponse
import com.caltarix.domain.entities.ancillaries.seats.Cabin
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatMapDescriptor

@SuppressWarnings("MagicNumber")
class SeatSelectionMapper {

    fun map(
        response: SeatPreferencesSelectionSetResponse?,
        seatMapDescriptors: List<SeatMapDescriptor>,
    ) = parseSeatMapSelection(response, seatMapDescriptors)

    private fun parseSeatMapSelection(
        response: SeatPreferencesSelectionSetResponse?,
        list: List<SeatMapDescriptor>?,
    ): List<Seat> {
        // All selection sets are flattened into one list in order. passengerPosition is
        // numPassenger minus one, so passenger 1 becomes position 0.
        return response?.seatMapPreferencesSelections?.let { seatMapPreferencesSelections ->
            seatMapPreferencesSelections.flatMap {
                it.seatMapSelection
            }.mapNotNull { seatMapPreferencesSelectionItemResponse ->
                getSeatFromDescriptor(seatMapPreferencesSelectionItemResponse = seatMapPreferencesSelectionItemResponse, list = list)
                    ?.copy(
                        floor = seatMapPreferencesSelectionItemResponse.floorSelection.toInt(),
                        seatRow = seatMapPreferencesSelectionItemResponse.rowSelection.toInt(),
                        column = seatMapPreferencesSelectionItemResponse.columnSelection,
                        passengerPosition = seatMapPreferencesSelectionItemResponse.numPassenger - 1,
                        section = seatMapPreferencesSelectionItemResponse.section,
                    )?.apply {
                        // Every returned seat starts unselected, whatever the descriptor seat's
                        // flag was.
                        isSelected = false
                    }
            }
        }.orEmpty()
    }

    private fun getSeatFromDescriptor(
        seatMapPreferencesSelectionItemResponse: SeatMapPreferencesSelectionItemResponse,
        list: List<SeatMapDescriptor>?,
    ): Seat? {
        return list?.let { descriptors: List<SeatMapDescriptor> ->
            val cabins = getSeatMapResponseCabins(seatMapPreferencesSelectionItemResponse.section, descriptors)

            // Only the first seat map with a matching section is searched. Among its cabins on the
            // selected floor, the first one containing a matching seat wins.
            cabins?.let { cabinsResponse ->
                cabinsResponse
                    .filter { cabinResponse -> cabinResponse.floor == seatMapPreferencesSelectionItemResponse.floorSelection.toInt() }
                    .mapNotNull { cabinResponse ->
                        getSeatLocationResponse(seatMapPreferencesSelectionItemResponse, cabinResponse)
                    }
            }
        }?.firstOrNull()
    }

    private fun getSeatLocationResponse(
        seatMapPreferencesSelectionItemResponse: SeatMapPreferencesSelectionItemResponse?,
        cabinResponse: Cabin?,
    ) = cabinResponse?.cabinRows
        ?.flatMap { it.seats }
        ?.firstOrNull { isTheSameSeat(seatMapPreferencesSelectionItemResponse, it) }

    private fun isTheSameSeat(
        seatMapPreferencesSelectionItemResponse: SeatMapPreferencesSelectionItemResponse?,
        seatResponse: Seat?,
    ) = seatResponse?.run {
        // The match compares only row and column, since the floor is checked by the caller's cabin
        // filter. A null seat never matches because of the == true check.
        this.seatRow == seatMapPreferencesSelectionItemResponse?.rowSelection?.toInt() &&
            this.column == seatMapPreferencesSelectionItemResponse?.columnSelection
    } == true

    /**
     * Searches seat maps across all descriptors in order and returns the cabins of the first one
     * whose section equals the given section.
     */
    private fun getSeatMapResponseCabins(
        section: Int?,
        list: List<SeatMapDescriptor>,
    ): List<Cabin>? = list.map { seatMapDescriptor: SeatMapDescriptor ->
        seatMapDescriptor.seatMaps
    }.flatten().find { map: SeatMap ->
        section == map.section
    }?.cabins
}
