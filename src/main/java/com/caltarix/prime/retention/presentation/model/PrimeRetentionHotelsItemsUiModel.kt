/*
 * Display strings for a single hotel discount row, all already formatted.
 */
package com.caltarix.prime.retention.presentation.model

data class PrimeRetentionHotelsItemsUiModel(
    val destination: String,
    val originalPrice: String,
    val discountedPrice: String,
    val discount: String,
)
