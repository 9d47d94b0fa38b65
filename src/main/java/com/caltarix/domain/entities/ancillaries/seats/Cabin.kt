/*
 * Describes one cabin of a seat map and finds its cheapest bookable seat across all rows.
 */
package com.caltarix.domain.entities.ancillaries.seats

import java.io.Serializable
import java.math.BigDecimal

data class Cabin @JvmOverloads constructor(
    val floor: Int = 0,
    val firstSeatsRow: Int = 0,
    val lastSeatsRow: Int = 0,
    val seatMapRowFrom: Int = 0,
    val seatMapRowTo: Int = 0,
    val columnDistribution: List<String> = emptyList(),
    val cabinRows: List<CabinRow> = emptyList()
) : Serializable {

    fun cheapestSeat(): Seat? {
        val allSeats = cabinRows.flatMap(CabinRow::seats)
        val availableSeats = allSeats.filter(::availableSeats)
        // The strict comparison keeps the earlier seat when prices are equal, and null comes back
        // when no seat qualifies; for prices 5, 3, 3 the first 3 wins.
        return availableSeats.reduceOrNull { minSeat, currentSeat ->
            if (minSeat.totalPrice.amount > currentSeat.totalPrice.amount) {
                currentSeat
            } else {
                minSeat
            }
        }
    }

    private fun availableSeats(seat: Seat) =
        with(seat) { totalPrice.amount >= BigDecimal(0) && isAvailable }
}
