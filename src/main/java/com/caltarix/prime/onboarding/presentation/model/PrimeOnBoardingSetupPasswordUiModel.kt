/*
 * Form state for password setup; userEmail is shown as given, not localized.
 */
package com.caltarix.prime.onboarding.presentation.model

data class PrimeOnBoardingSetupPasswordUiModel(
    val title: String,
    val description: String,
    val userEmail: String,
    val passwordInputHint: String,
    val cta: String
)
