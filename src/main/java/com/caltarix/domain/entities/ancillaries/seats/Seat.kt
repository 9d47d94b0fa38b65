/*
 * Describes one position on a seat map: its floor, rows, column, type and prices. A mutable
 * selection flag sits outside the data-class constructor, and together with the type it decides
 * whether the seat is available.
 */
package com.caltarix.domain.entities.ancillaries.seats

import com.caltarix.domain.entities.common.Price
import java.io.Serializable

data class Seat @JvmOverloads constructor(
    val floor: Int = 0,
    val seatMapRow: Int = 0,
    val seatRow: Int = 0,
    val column: String = "",
    val type: SeatType = SeatType.NO_SEAT,
    val totalPrice: Price = Price.emptyPrice(),
    val fee: Price = Price.emptyPrice(),
    val passengerPosition: Int = 0,
    val section: Int = 0
) : Serializable {
    /**
     * This flag is declared in the class body, so equals, hashCode, toString and copy ignore it,
     * and a copy starts with false.
     */
    var isSelected = false

    /**
     * A call that passes isSelected lands here, delegates to the primary constructor, and then
     * sets the flag.
     */
    constructor(
        floor: Int = 0,
        seatMapRow: Int = 0,
        seatRow: Int = 0,
        column: String = "",
        type: SeatType = SeatType.NO_SEAT,
        totalPrice: Price = Price.emptyPrice(),
        fee: Price = Price.emptyPrice(),
        passengerPosition: Int = 0,
        section: Int = 0,
        isSelected: Boolean = false
    ) : this(
        floor,
        seatMapRow,
        seatRow,
        column,
        type,
        totalPrice,
        fee,
        passengerPosition,
        section
    ) {
        this.isSelected = isSelected
    }

    /**
     * A selected seat is never available, whatever its type; GALLEY is never available either,
     * while PREFERRED and the other remaining types count as available.
     */
    val isAvailable: Boolean
        get() = !isSelected && type != SeatType.NO_SEAT && type != SeatType.UNAVAILABLE && type != SeatType.LAVATORY && type != SeatType.GALLEY
}
