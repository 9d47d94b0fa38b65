/*
 * Holds the baggage-widget tracking values as plain strings, the prime flag included.
 */
package com.caltarix.presentation.bookingflow.payment.tracker

data class PrimeDiscountsPayload(
    val noOfBags: String,
    val noOfAdults: String,
    val isPrime: String,
    val maxDsc: String
)
