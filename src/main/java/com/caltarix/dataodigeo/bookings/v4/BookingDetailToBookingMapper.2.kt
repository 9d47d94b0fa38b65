package com.caltarix.dataodigeo.bookings.v4

import com.caltarix.dataodigeo.ancillaries.get.models.Cabin
import com.caltarix.domain.entities.ancillaries.seats.CabinRow
import com.caltarix.domain.entities.ancillaries.seats.Seat
import com.caltarix.domain.entities.ancillaries.seats.SeatCharacteristic
import com.caltarix.domain.entities.ancillaries.seats.SeatType
import com.caltarix.domain.entities.common.Price
import com.caltarix.domain.entities.mytrips.AncillariesCollectionMethod

private fun getSeatRowNumber(
    seats: List<Seat>,
    rowToComplete: Int,
    rowDifference: Int
): Int {
    // Takes the printed row from the first seat that has one; -1 marks a seat without a printed
    // row number.
    val rowSeat = seats.firstOrNull { it.seatRow != -1 }
    return if (rowSeat != null) {
        rowSeat.seatRow
    } else {
        // Fallback when no seat has a row number: shifts the map row by the cabin offset, e.g. map
        // row 3 with firstSeatsRow 10 and seatMapRowFrom 1 gives 12.
        rowToComplete + rowDifference
    }
}

fun Cabin.mapCabinRows(segmentCode: Int): List<CabinRow> {
    val cabinRows = mutableListOf<CabinRow>()
    val rows = seats.groupBy { it.seatMapRow }
    val rowDifference = firstSeatsRow.toInt() - seatMapRowFrom.toInt()
    // Walks every map row in the inclusive range, so rows missing from the seat list still produce
    // an empty CabinRow.
    for (rowToComplete in seatMapRowFrom.toInt()..seatMapRowTo.toInt()) {
        val rowSeats = rows[rowToComplete] ?: emptyList()
        val mappedSeats = rowSeats.map {
            Seat(
                floor = it.floor.toInt(),
                seatMapRow = it.seatMapRow.toInt(),
                seatRow = it.seatRow.toInt(),
                column = it.column,
                seatType = it.type.getSeatType(it.seatCharacteristics),
                seatPrice = Price(it.totalPrice.amount, it.totalPrice.currency),
                fee = Price(it.seatFee.amount, it.seatFee.currency),
                segmentCode = segmentCode
            )
        }
        // A row made only of no-seat, lavatory or galley entries is dropped.
        if (rowExists(rowSeats)) {
            cabinRows.add(
                CabinRow(getSeatRowNumber(mappedSeats, rowToComplete, rowDifference), rowToComplete, mappedSeats)
            )
        }
    }
    return cabinRows
}

// Rows without any seat are kept so the cabin layout has no gaps.
private fun rowExists(seats: List<com.caltarix.dataodigeo.ancillaries.get.models.Seat>): Boolean {
    return seats.isEmpty() || seats.any { it.type.isValidSeat() }
}

private fun String.isValidSeat(): Boolean {
    return this != SeatType.NO_SEAT.value() && this != SeatType.LAVATORY.value() && this != SeatType.GALLEY.value()
}

/**
 * Characteristics take precedence over the type string, checked in order extra legroom, lavatory,
 * galley.
 */
private fun String.getSeatType(seatCharacteristics: List<String>): SeatType {
    val characteristics = seatCharacteristics.map { SeatCharacteristic.getEnum(it) }
    return if (characteristics.contains(SeatCharacteristic.EXTRA_LEG)) {
        SeatType.EXTRA_LEG
    } else if (characteristics.contains(SeatCharacteristic.LAVATORY)) {
        SeatType.LAVATORY
    } else if (characteristics.contains(SeatCharacteristic.GALLEY)) {
        SeatType.GALLEY
    } else {
        SeatType.getEnum(this)
    }
}

/**
 * A null list counts the same as an empty one.
 */
fun List<AncillariesCollectionMethod>?.hasCollectionMethods(): Boolean {
    return this != null && isNotEmpty()
}
