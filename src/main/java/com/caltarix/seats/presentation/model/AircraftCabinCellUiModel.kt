/*
 * Wraps a domain seat as one cell of the cabin map, with a cell type and a cheapest-seat flag. The
 * seat's type is reduced to a UI seat type on first use, and the availability checks compare
 * against that value.
 */
package com.caltarix.seats.presentation.model

import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatType

data class AircraftCabinCellUiModel(
    var seat: Seat,
    var cellType: CellType,
    val isCheapestSeat: Boolean = false
) {
    /**
     * Declared in the body, so it is left out of equals, hashCode and copy.
     */
    var position: Int = 0
    /**
     * Read once at construction, so it does not follow a later reassignment of seat.
     */
    val column: String = seat.column
    /**
     * Computed on first access and then kept, so a seat changed after that point does not update
     * it.
     */
    private val uiSeatType: UiSeatType by lazy {
        obtainUiSeatType()
    }
    val isExtraLegCell = seat.type == SeatType.EXTRA_LEG

    fun isExtraLargeSeatAvailable(): Boolean = uiSeatType == UiSeatType.EXTRA_LEG
    fun isSmartChoiceSeatAvailable(): Boolean = uiSeatType == UiSeatType.SMART_CHOICE
    fun isPreferredSeatAvailable(): Boolean = uiSeatType == UiSeatType.PREFERRED

    private fun obtainUiSeatType(): UiSeatType {
        return when (seat.type) {
            SeatType.NO_SEAT -> UiSeatType.NO_SEAT
            SeatType.UNAVAILABLE -> UiSeatType.UNAVAILABLE
            SeatType.EXTRA_LEG -> UiSeatType.EXTRA_LEG
            SeatType.SMART_CHOICE -> UiSeatType.SMART_CHOICE
            SeatType.LAVATORY -> UiSeatType.LAVATORY
            SeatType.GALLEY -> UiSeatType.GALLEY
            SeatType.PREFERRED -> UiSeatType.PREFERRED
            else -> UiSeatType.STANDARD
        }
    }

    enum class CellType {
        AISLE,
        AVAILABLE_SEAT,
        UNAVAILABLE_SEAT,
        SPECIAL_SPACE,
        SELECTED_CURRENT_PASSENGER,
        SELECTED_NON_CURRENT_PASSENGER
    }

    enum class CellCharacteristic {
        EXTRA_LARGE,
        INFANT_ALLOWED,
        CHARGEABLE,
        EXIT,
        LAVATORY,
        GALLEY
    }

    enum class UiSeatType {
        NO_SEAT,
        UNAVAILABLE,
        STANDARD,
        EXTRA_LEG,
        SMART_CHOICE,
        LAVATORY,
        GALLEY,
        PREFERRED
    }
}
