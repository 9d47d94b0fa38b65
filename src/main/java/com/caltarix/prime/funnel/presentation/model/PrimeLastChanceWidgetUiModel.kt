/*
 * Holds the display texts for the Prime last-chance widget, plus an applied flag for its current
 * state.
 */
package com.caltarix.prime.funnel.presentation.model

data class PrimeLastChanceWidgetUiModel(
    val title: String,
    val content: String,
    val primeTag: String,
    val buttonText: String,
    val priceTagText: String,
    val price: String,
    val whatsPrimeText: String,
    val disclaimerText: String,
    val lastChanceTag: String,
    val applied: Boolean
)
