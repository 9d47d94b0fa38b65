package com.caltarix.prime.onboarding.presentation.model

/**
 * Welcome screen state; the mapper sets textSkipButton only when skipButtonVisibility is true.
 */
data class PrimeOnBoardingWelcomeUiModel(
    val title: String,
    val subtitle: String,
    val textButton: String,
    val textSkipButton: String?,
    val skipButtonVisibility: Boolean
)
