/*
 * Carries filter summary text and the delete-filters button's label and enabled state.
 */
package com.caltarix.presentation.bookingflow.results.model

data class FiltersSummaryUiModel(
    val summaryText: String,
    val deleteFiltersButtonText: String,
    val isDeleteFiltersButtonEnabled: Boolean
)
