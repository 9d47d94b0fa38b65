/*
 * Builds the welcome screen model from the CMS title and subtitle and picks the image type from
 * the prime flag.
 */
package com.caltarix.onboarding.presentation.presenters.model

import com.caltarix.onboarding.presentation.cms.OnboardingWelcomeCMSProvider

class OnboardingWelcomeUiMapper(
    private val onboardingWelcomeCMSProvider: OnboardingWelcomeCMSProvider,
) {
    fun map(isPrime: Boolean): OnboardingWelcomeUiModel {
        val title = onboardingWelcomeCMSProvider.provideTitle()
        val subtitle = onboardingWelcomeCMSProvider.provideSubtitle()
        // For example, isPrime = true gives ImageType.Prime, and false gives ImageType.Regular.
        val imageType = if (isPrime) ImageType.Prime else ImageType.Regular

        return OnboardingWelcomeUiModel(
            title = title,
            subtitle = subtitle,
            imageType = imageType
        )
    }
}
