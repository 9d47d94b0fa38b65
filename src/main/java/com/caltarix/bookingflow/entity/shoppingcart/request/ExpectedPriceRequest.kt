/*
 * Expected booking price; the amount can be null, but the currency is required.
 */
package com.caltarix.bookingflow.entity.shoppingcart.request

data class ExpectedPriceRequest(
    val amount: Double?,
    val currency: String
)
