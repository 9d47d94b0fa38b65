package com.caltarix.dataodigeo.ancillaries.get.models

import com.caltarix.domain.entities.bookingflow.Money

/**
 * One place of a cabin's map; type and characteristics tell seats from aisles, lavatories and
 * galleys. seatRow is -1 where the place has no printed row.
 */
data class Seat(
    val floor: Int,
    val seatMapRow: Int,
    val seatRow: Int,
    val column: String,
    val type: String,
    val seatCharacteristics: List<String>,
    val totalPrice: Money,
    val seatFee: Money
)
