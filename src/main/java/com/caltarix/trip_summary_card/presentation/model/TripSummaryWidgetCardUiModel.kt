/*
 * Every field has a default, so the card can be built with no arguments and filled later.
 */
package com.caltarix.trip_summary_card.presentation.model

data class TripSummaryWidgetCardUiModel(
    var flights: MutableList<TripSummaryWidgetCardSegmentUiModel> = mutableListOf(),
    var numPax: Int = 0,
    var seeDetails: String = "",
)
