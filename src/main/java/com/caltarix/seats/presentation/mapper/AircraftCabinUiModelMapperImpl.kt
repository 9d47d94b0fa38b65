/*
 * Converts a domain Cabin into the UI model used to draw one cabin of the seat map, row by row.
 * map walks cabin.cabinRows in order and turns each row's seats into cells through
 * parseCellsOnRow. It also flags rows that hold an extra-leg seat. Finally it wraps the rows with
 * the cabin's position, the total cabin count and the column distribution, all passed through
 * unchanged.
 */
package com.caltarix.seats.presentation.mapper

import com.caltarix.domain.entities.ancillaries.seats.Cabin
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.seats.presentation.model.AircraftCabinCellUiModel
import com.caltarix.seats.presentation.model.AircraftCabinRowUiModel
import com.caltarix.seats.presentation.model.AircraftCabinUiModel

class AircraftCabinUiModelMapperImpl : AircraftCabinUiModelMapper {

    override fun map(
        sectionPosition: Int,
        sectionsTotal: Int,
        cabin: Cabin
    ): AircraftCabinUiModel {
        val rowList = mutableListOf<AircraftCabinRowUiModel>()
        cabin.cabinRows.forEach { cabinRow ->
            val cellsInRow = parseCellsOnRow(cabinRow.seats, cabin.cheapestSeat())
            // This is true when at least one seat is EXTRA_LEG. For an empty row, all() returns
            // true, so the flag is false.
            val hasRowAnExtraLeg = !cabinRow.seats.all { it.type != SeatType.EXTRA_LEG }
            rowList.add(
                AircraftCabinRowUiModel(
                    seatRow = cabinRow.seatRow,
                    cellUiModelList = cellsInRow,
                    isExtraLargeSeat = hasRowAnExtraLeg
                )
            )
        }
        return AircraftCabinUiModel(
            cabinPosition = sectionPosition,
            totalCabins = sectionsTotal,
            columnDistribution = cabin.columnDistribution,
            cabinRows = rowList
        )
    }

    private fun parseCellsOnRow(
        seatList: List<Seat>,
        cheapestSeat: Seat?
    ): List<AircraftCabinCellUiModel> {
        val listUi = mutableListOf<AircraftCabinCellUiModel>()
        seatList.forEach { seat ->
            val seatUi = AircraftCabinCellUiModel(
                seat = seat,
                cellType = parseCellType(seat),
                isCheapestSeat = cheapestSeat == seat && seat.isAvailable

            )
            listUi.add(seatUi)
        }
        return listUi
    }

    /**
     * NO_SEAT becomes a non-seat space and UNAVAILABLE becomes a blocked seat. Every other type,
     * extra leg included, is drawn as an available seat, which is decided separately from the
     * isAvailable flag used above.
     */
    private fun parseCellType(seat: Seat): AircraftCabinCellUiModel.CellType {
        return when (seat.type) {
            SeatType.NO_SEAT -> AircraftCabinCellUiModel.CellType.SPECIAL_SPACE
            SeatType.UNAVAILABLE -> AircraftCabinCellUiModel.CellType.UNAVAILABLE_SEAT
            else -> AircraftCabinCellUiModel.CellType.AVAILABLE_SEAT
        }
    }
}
