/*
 * Carries the already-localized strings for the non-Prime user view, plus two flags that decide
 * whether the subscription text and the login disclaimer appear.
 */
package com.caltarix.prime.hometab.presentation.model

data class NonPrimeUserUiModel(
    val headerTitle: String,
    val bodyTitle: String,
    val text1: String,
    val text2: String,
    val text3: String,
    val subscriptionText: String,
    val terms: String,
    val searchButton: String,
    val legalLink: String,
    val shouldShowSubscriptionText: Boolean,
    val loginDisclaimerText: String,
    val loginCTAText: String,
    val shouldShowLoginDisclaimer: Boolean,
)
