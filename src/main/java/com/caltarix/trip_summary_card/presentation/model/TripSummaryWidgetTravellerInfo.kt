/*
 * Pairs one traveller's full name with a typeTraveller string, both reassignable.
 */
package com.caltarix.trip_summary_card.presentation.model

data class TripSummaryWidgetTravellerInfo(
    var fullName: String,
    var typeTraveller: String,
)
