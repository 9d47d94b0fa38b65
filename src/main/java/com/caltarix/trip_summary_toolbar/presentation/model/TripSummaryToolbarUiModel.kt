/*
 * Holds the single toolbar display value, the formatted trip summary text.
 */
package com.caltarix.trip_summary_toolbar.presentation.model

data class TripSummaryToolbarUiModel(
    val tripSummaryText: String
)
