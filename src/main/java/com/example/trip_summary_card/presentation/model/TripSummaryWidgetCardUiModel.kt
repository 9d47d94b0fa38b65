/*
 * Card display state; every field is mutable and defaults to empty or zero.
 */
package com.example.trip_summary_card.presentation.model

data class TripSummaryWidgetCardUiModel(
    var depTime: List<String> = listOf(),
    var location: List<String> = listOf(),
    var numPax: Int = 0,
    var seeDetails: String = ""
)
