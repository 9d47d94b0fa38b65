/*
 * Holds the title, description and call-to-action text of the pending email activation promo card.
 */
package com.caltarix.prime.hometab.presentation.model

data class PrimePendingEmailActivationPromoCardUiModel(
    val title: String,
    val description: String,
    val cta: String
)
