/*
 * One seat as Gson parses it, with column, floor, both row numbers, an optional type, and an
 * optional BigDecimal price that keeps exact decimals.
 */
package com.caltarix.dataodigeo.ancillaries.get.models.v5

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class SeatResponse(
    @SerializedName("column") var column: String,
    @SerializedName("floor") var floor: Int,
    @SerializedName("seatRow") var seatRow: Int,
    @SerializedName("seatMapRow") var seatMapRow: Int,
    @SerializedName("type") var type: String?,
    @SerializedName("totalPrice") var totalPrice: BigDecimal?
)
