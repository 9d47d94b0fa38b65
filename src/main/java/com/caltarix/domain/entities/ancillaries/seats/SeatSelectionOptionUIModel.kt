/*
 * Carries a chosen seat's price, fee and position; toSeatSelectionOption turns it into the domain
 * option.
 */
package com.caltarix.domain.entities.ancillaries.seats

import java.io.Serializable

data class SeatSelectionOptionUIModel(
    val price: PriceUIModel,
    val fee: PriceUIModel,
    val floor: Int,
    val row: Int,
    val seatMapRow: Int,
    val column: String
) : Serializable
