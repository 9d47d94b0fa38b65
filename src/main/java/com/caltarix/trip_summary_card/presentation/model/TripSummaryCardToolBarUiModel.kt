/*
 * Immutable title and subtitle strings for the trip summary card toolbar.
 */
package com.caltarix.trip_summary_card.presentation.model

data class TripSummaryCardToolBarUiModel(
    val title: String,
    val subTitle: String
)
