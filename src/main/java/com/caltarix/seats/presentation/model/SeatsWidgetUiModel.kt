/*
 * Keeps one flight section's seat widget data, with the chosen seats and widget state set after
 * construction. It derives a rounded price total and a comma-joined seat label from those seats.
 */
package com.caltarix.seats.presentation.model

import java.math.BigDecimal
import java.math.RoundingMode

data class SeatsWidgetUiModel(
    val sectionId: Int?,
    val departure: String?,
    val arrival: String?,
    val carrierCode: String?,
    val sectionDirection: String?,
    val seatsPurchased: List<String>?
) {
    var seats: List<SeatSectionWidgetUiModel>? = null
    var state: StateSeatSectionWidgetUiModel? = null

    fun getTotalSectionSeatsPrice(): BigDecimal {
        var totalSectionPrice = BigDecimal(0)
        seats?.let { seats ->
            seats.forEach {
                totalSectionPrice = totalSectionPrice.add(it.price)
            }
        }
        // Rounds up to two decimals, so a raw sum of 12.341 becomes 12.35. With null or empty
        // seats the result is 0.00.
        totalSectionPrice = totalSectionPrice.setScale(2, RoundingMode.CEILING)

        return totalSectionPrice
    }

    /**
     * Two seats 12A and 12B give "12A,12B". Null seats give an empty builder.
     */
    fun getSeatsConcatenated(): StringBuilder {
        val stringBuffer = StringBuilder()
        seats?.run {
            forEach {
                stringBuffer.append(it.seatRowAndColumn).append(",")
            }
        }
        // Drop the trailing separator
        if (stringBuffer.isNotEmpty()) {
            stringBuffer.setLength(stringBuffer.length - 1)
        }
        return stringBuffer
    }
}
