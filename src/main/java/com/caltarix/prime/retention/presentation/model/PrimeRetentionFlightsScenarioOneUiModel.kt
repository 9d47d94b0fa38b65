/*
 * Scenario-one variant of the flights retention screen model; it adds no fields and passes every
 * text and the price rows straight to the sealed base.
 */
package com.caltarix.prime.retention.presentation.model

class PrimeRetentionFlightsScenarioOneUiModel(
    title: String,
    text1: String,
    trip: String,
    tripDate: String,
    passengers: String,
    disclaimer: String,
    cta: String,
    cancelSubscription: String,
    airlinesPricesList: List<PrimeRetentionFlightsPricesItemUiModel>
) : PrimeRetentionFlightsUiModel(title, text1, trip, tripDate, passengers, disclaimer, cta, cancelSubscription, airlinesPricesList)
