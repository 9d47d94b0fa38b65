/*
 * Groups a card's traveller entries, buyer email and seeDetails text, all reassignable.
 */
package com.caltarix.trip_summary_card.presentation.model

data class TripSummaryWidgetCardTravellersUiModel(
    var travellers: List<TripSummaryWidgetTravellerInfo>,
    var buyerEmail: String,
    var seeDetails: String,
)
