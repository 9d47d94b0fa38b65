/*
 * Creates payloads with the prime flag as y or n and the discount stripped of % and -. The counts
 * default to "0" rather than empty.
 */
@file:JvmName("PrimeDiscountsPayloadKt")

package com.caltarix.baggageInFunnel.presentation.tracker

const val EMPTY = ""

fun buildAnalyticsPayload(
    isPrime: Boolean,
    discount: String,
    noOfPax: String = "0",
    dscLevel: String = "0",
    hasChosenBaggage: String = "0"
) = PrimeDiscountsPayload(
    isPrime.stringify(),
    discount.noPercentage(),
    noOfPax,
    dscLevel,
    hasChosenBaggage
)
