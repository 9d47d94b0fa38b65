/*
 * Describes one flexible-date option with its date, label, price and price status.
 */
package com.caltarix.presentation.bookingflow.results.model

import com.caltarix.domain.entities.search.Search

data class FlexibleDateUIModel(
    val date: String = "",
    val fromLabel: String = "",
    val price: Int = 0,
    val priceStatus: PriceStatus = PriceStatus.EQUAL
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts with a fresh
     * Search().
     */
    var newSearch = Search()
}
