/*
 * Section title plus optional hotels and cars cards shown together.
 */
package com.caltarix.prime.mytrips.xsell.presentation

data class PrimeCrossSellingCardsUiModel(
    val title: String,
    val hotelsCard: PrimeCrossSellingHotelsCardUiModel?,
    val carsCard: PrimeCrossSellingCarsCardUiModel?,
)
