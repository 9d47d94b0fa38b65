package com.caltarix.prime.registration.presentation.model

/**
 * Texts of the registration form. The visibility fields hold View.VISIBLE or View.GONE.
 */
data class PrimeRegistrationUiModel(
    val isPrimePriceSelected: Boolean,
    val title: String,
    val primePerks: String,
    val benefitsButton: String,
    val showBenefitsButton: Int,
    val passwordHint: String,
    val passwordVisibility: Int,
    val passwordError: String?,
    val addSubscriptionText: String,
    val email: String,
    val disclaimerText: String,
    val disclaimerLink: String,
    val passengersTitle: String,
    val travellerNames: List<String>,
    val legalText: String?,
    val legalDisclaimer: String,
    val loadingText: String
)
