/*
 * Holds the welcome screen's title, subtitle and image type, which defaults to Regular.
 */
package com.caltarix.onboarding.presentation.presenters.model

data class OnboardingWelcomeUiModel(
    val title: String,
    val subtitle: String,
    val imageType: ImageType = ImageType.Regular
)
