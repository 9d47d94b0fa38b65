/*
 * Pairs a Float price amount with its currency string.
 */
package com.caltarix.dataodigeo.bookingflow.results.net

data class ApparentPrice(
    val amount: Float = 0.toFloat(),
    val currency: String = ""
)
