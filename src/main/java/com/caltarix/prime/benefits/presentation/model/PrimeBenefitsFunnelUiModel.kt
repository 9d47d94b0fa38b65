/*
 * Holds the funnel screen's texts and the visibility flags for its description and terms. Every
 * field is required, with no defaults.
 */
package com.caltarix.prime.benefits.presentation.model

data class PrimeBenefitsFunnelUiModel(
    val headerTitle: String,
    val subscriptionButton: String,
    val subscriptionDescription: String,
    val termsAndConditions: String,
    val subscriptionDescriptionVisibility: Boolean,
    val termsAndConditionsVisibility: Boolean
)
