/*
 * Holds the twelve localized strings that PrimeRetentionLoseBenefitsUiMapper fills for the
 * lose-benefits screen.
 */
package com.caltarix.prime.retention.presentation.model

data class PrimeRetentionLoseBenefitsUiModel(
    val title: String,
    val description: String,
    val disclaimer: String,
    val firstPerkTitle: String,
    val firstPerkText: String,
    val secondPerkTitle: String,
    val secondPerkText: String,
    val thirdPerkTitle: String,
    val thirdPerkText: String,
    val errorMessage: String,
    val keepBenefitsButtonText: String,
    val cancelSubscriptionButtonText: String
)
