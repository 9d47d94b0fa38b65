/*
 * Holds non-null strings for an itinerary: origin and destination codes and cities, direction,
 * date and carrier code.
 */
package com.caltarix.seats.presentation.model

data class SeatsLoadingItineraryUiModel(
    val iataOrigin: String,
    val iataDestination: String,
    val cityOrigin: String,
    val cityDestination: String,
    val direction: String,
    val date: String,
    val carrierCode: String
)
