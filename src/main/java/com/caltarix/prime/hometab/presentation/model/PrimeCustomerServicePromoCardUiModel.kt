/*
 * Immutable text content shown on the customer service promo card.
 */
package com.caltarix.prime.hometab.presentation.model

data class PrimeCustomerServicePromoCardUiModel(
    val header: String,
    val title: String,
    val description: String,
    val textButton: String
)
