/*
 * Tag, title and subtitle text for the cars cross-selling card.
 */
package com.caltarix.prime.mytrips.xsell.presentation

data class PrimeCrossSellingCarsCardUiModel(
    val carsTag: String,
    val carsTitle: String,
    val carsSubtitle: String,
)
