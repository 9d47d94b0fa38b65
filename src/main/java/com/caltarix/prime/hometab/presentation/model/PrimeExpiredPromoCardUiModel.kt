/*
 * Holds the title, description and call-to-action text for the expired promo card.
 */
package com.caltarix.prime.hometab.presentation.model

data class PrimeExpiredPromoCardUiModel(
    val title: String,
    val description: String,
    val cta: String
)
