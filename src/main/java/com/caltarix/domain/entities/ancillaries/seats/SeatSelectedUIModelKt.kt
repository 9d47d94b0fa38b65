@file:JvmName("SeatSelectedUIModelKt")

package com.caltarix.domain.entities.ancillaries.seats

import com.caltarix.domain.entities.ancillaries.common.SeatSelected
import com.caltarix.domain.entities.ancillaries.common.SeatSelectionOption
import com.caltarix.domain.entities.common.Price

fun SeatSelectedUIModel.toSeatSelected() =
    SeatSelected(sectionId = this.sectionId, seatSelectionOption = this.seatOption.toSeatSelectionOption())

/**
 * The UI row becomes seatRow; seatMapRow is passed through separately.
 */
fun SeatSelectionOptionUIModel.toSeatSelectionOption(): SeatSelectionOption =
    SeatSelectionOption(
        price = this.price.toPrice(),
        fee = this.fee.toPrice(),
        floor = this.floor,
        seatRow = this.row,
        seatMapRow = this.seatMapRow,
        column = this.column
    )

/**
 * Amount and currency code are copied as given, with no conversion.
 */
fun PriceUIModel.toPrice() = Price(amount, currencyCode)
