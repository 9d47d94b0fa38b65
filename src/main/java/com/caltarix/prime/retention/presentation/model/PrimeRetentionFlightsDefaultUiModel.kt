/*
 * Extends the flights UI model with the default variant's own fields: a second text, a days-left
 * number and its label. All other parameters pass straight to the parent constructor.
 */
package com.caltarix.prime.retention.presentation.model

class PrimeRetentionFlightsDefaultUiModel(
    title: String,
    text1: String,
    trip: String,
    tripDate: String,
    passengers: String,
    disclaimer: String,
    cta: String,
    cancelSubscription: String,
    airlinesPricesList: List<PrimeRetentionFlightsPricesItemUiModel>,
    val text2: String,
    val daysLeftNumber: String,
    val dayLeftText: String
) : PrimeRetentionFlightsUiModel(
    title = title,
    text1 = text1,
    trip = trip,
    tripDate = tripDate,
    passengers = passengers,
    disclaimer = disclaimer,
    cta = cta,
    cancelSubscription = cancelSubscription,
    airlinesPricesList = airlinesPricesList
)
