/*
 * Display strings for one carrier price row, including logo URL, website and discount.
 */
package com.caltarix.prime.retention.presentation.model

data class PrimeRetentionFlightsPricesItemUiModel(
    val carrierLogoUrl: String,
    val fullFarePrice: String,
    val carrierWebsite: String,
    val primePrice: String,
    val withPrime: String,
    val discount: String
)
