/*
 * Sealed base for the two flights retention variants, holding the text and price rows they share;
 * subclasses may add their own fields.
 */
package com.caltarix.prime.retention.presentation.model

sealed class PrimeRetentionFlightsUiModel(
    val title: String,
    val text1: String,
    val trip: String,
    val tripDate: String,
    val passengers: String,
    val disclaimer: String,
    val cta: String,
    val cancelSubscription: String,
    val airlinesPricesList: List<PrimeRetentionFlightsPricesItemUiModel>
)
