/*
 * Privacy screen texts plus an image type that falls back to Regular when none is given.
 */
package com.caltarix.onboarding.presentation.presenters.model

data class OnboardingPrivacyUiModel(
    val title: String,
    val subtitle: String,
    val buttonOpenPrivacyText: String,
    val imageType: ImageType = ImageType.Regular,
)
