/*
 * An immutable set of texts for the login screen, plus a flag that marks whether the prime button
 * is visible.
 */
package com.caltarix.onboarding.presentation.presenters.model

data class OnboardingLoginUiModel(
    val menuText: String,
    val title: String,
    val subtitle: String,
    val buttonPrimeVisible: Boolean,
    val buttonPrimeText: String,
    val buttonPrimeHighLightedText: String,
    val buttonLoginText: String,
    val buttonRegisterText: String,
)
