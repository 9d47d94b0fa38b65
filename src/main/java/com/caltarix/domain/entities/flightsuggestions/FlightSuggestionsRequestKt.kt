/*
 * Turns DateRange bounds, read as strings of epoch milliseconds, into Date values.
 */
@file:JvmName("FlightSuggestionsRequestKt")

package com.caltarix.domain.entities.flightsuggestions

import java.util.Calendar
import java.util.Date

private const val DAY_OFFSET = 10

/**
 * toLong throws NumberFormatException when the string is not an integer.
 */
fun DateRange.fromFieldToDate(): Date {
    return Calendar.getInstance().apply { timeInMillis = from.toLong() }.time
}

fun DateRange.toFieldToDate(): Date {
    return Calendar.getInstance().apply { timeInMillis = to.toLong() }.time
}
