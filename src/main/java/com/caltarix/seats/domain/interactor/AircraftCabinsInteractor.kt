package com.caltarix.seats.domain.interactor

import com.caltarix.domain.entities.ancillaries.seats.Cabin
import com.caltarix.domain.entities.ancillaries.seats.CabinRow
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatMap
import com.caltarix.domain.entities.ancillaries.seats.SeatType

/**
 * Base for interactors that take an optional section and return its seat map. Cabins are padded so
 * that each row lines up with the column layout.
 */
sealed class AircraftCabinsInteractor : (Int?) -> SeatMap {

    /**
     * Returns the cabin rows with one seat per column of the column distribution, skipping the "AISLE" entries.
     * Columns without a seat in the row are filled with an unavailable seat.
     */
    fun fillCabinWithUnavailableSeats(currentCabin: Cabin) = currentCabin.cabinRows.map {
        fillRowWithUnavailableSeats(currentCabin.columnDistribution, it)
    }

    /**
     * Keeps the column order of the distribution. Seats whose column is not in the distribution
     * are dropped from the row.
     */
    private fun fillRowWithUnavailableSeats(columns: List<String>, row: CabinRow) = columns.filter {
        it != AISLE
    }.map {
        // If a row holds several seats with the same column, only the first one is kept.
        getSeatInColumn(it, row.seats) ?: buildSeat(column = it, row = row)
    }.let {
        row.copy(seats = it)
    }

    private fun getSeatInColumn(column: String?, seats: List<Seat>) = seats.firstOrNull {
        it.column == column
    }

    private fun buildSeat(column: String, row: CabinRow) = Seat(
        seatMapRow = row.seatMapRow,
        seatRow = row.seatRow,
        column = column,
        type = SeatType.UNAVAILABLE
    )

    companion object {
        private const val AISLE = "AISLE"
    }
}
