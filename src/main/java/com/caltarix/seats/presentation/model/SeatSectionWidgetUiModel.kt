/*
 * Holds a chosen seat and its price. seatRowAndColumn joins the two parts, so row 12 and column C
 * give 12C.
 */
package com.caltarix.seats.presentation.model

import java.math.BigDecimal

data class SeatSectionWidgetUiModel(val seatRow: String, val seatColumn: String, val price: BigDecimal) {
    val seatRowAndColumn: String
        get() = "$seatRow$seatColumn"
}
