@file:JvmName("SeatSelectedUIModelKt")

package com.caltarix.domain.entities.ancillaries.seats

import com.caltarix.domain.entities.ancillaries.common.SeatSelected
import com.caltarix.domain.entities.ancillaries.common.SeatSelectionOption
import com.caltarix.domain.entities.common.Price

fun SeatSelectedUIModel.toSeatSelected() =
    SeatSelected(sectionId = this.sectionId, seatOption = this.seatOption.toSeatSelectionOption())

/**
 * The UI row is the printed row; seatMapRow, the row on the seat map, is passed through separately.
 */
fun SeatSelectionOptionUIModel.toSeatSelectionOption(): SeatSelectionOption =
    SeatSelectionOption(
        price = this.price.toPrice(),
        fee = this.fee.toPrice(),
        floor = this.floor,
        row = this.row,
        seatMapRow = this.seatMapRow,
        column = this.column
    )

/**
 * Amount and currency code are copied as given, with no conversion.
 */
fun PriceUIModel.toPrice() = Price(amount, currencyCode)
