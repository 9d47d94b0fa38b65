/*
 * Tag, title and subtitle text for the hotels cross-selling card.
 */
package com.caltarix.prime.mytrips.xsell.presentation

data class PrimeCrossSellingHotelsCardUiModel(
    val hotelsTag: String,
    val hotelsTitle: String,
    val hotelsSubtitle: String,
)
