/*
 * Data holder for the carousel header, empty-state texts and deal items.
 */
package com.caltarix.prime.deals.view

data class PrimeDealsCarouselWidgetUiModel(
    val weekendTitle: String,
    val noSuggestionsTitle: String,
    val noSuggestionsMessage: String,
    val deals: List<PrimeDealsCarouselItemUiModel>,
)
