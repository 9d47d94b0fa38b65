/*
 * Carries the title, description and button text shown on the hotels promo card.
 */
package com.caltarix.prime.hometab.presentation.model

data class PrimeHotelsPromoCardUiModel(
    val title: String,
    val description: String,
    val buttonText: String
)
