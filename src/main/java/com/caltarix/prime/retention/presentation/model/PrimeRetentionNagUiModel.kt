/*
 * Holds the four localized strings produced by PrimeRetentionNagUiMapper for the cancel alert.
 */
package com.caltarix.prime.retention.presentation.model

data class PrimeRetentionNagUiModel(
    val titleText: String,
    val disclaimerText: String,
    val stayInPrimeButtonText: String,
    val cancelSubscriptionButtonText: String,
)
