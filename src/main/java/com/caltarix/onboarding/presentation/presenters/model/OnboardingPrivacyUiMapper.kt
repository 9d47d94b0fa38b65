/*
 * Maps the privacy texts from the CMS provider into the privacy screen model. The prime flag only
 * selects the image type, and the texts do not depend on it.
 */
package com.caltarix.onboarding.presentation.presenters.model

import com.caltarix.onboarding.presentation.cms.OnboardingPrivacyCMSProvider

class OnboardingPrivacyUiMapper(
    private val onboardingPrivacyCMSProvider: OnboardingPrivacyCMSProvider,
) {
    fun map(isPrime: Boolean): OnboardingPrivacyUiModel {
        val title = onboardingPrivacyCMSProvider.providePrivacyTitle()
        val body = onboardingPrivacyCMSProvider.providePrivacyBody()
        val openButton = onboardingPrivacyCMSProvider.provideOpenPrivacyButton()

        // The CMS body text becomes the model's subtitle field.
        return OnboardingPrivacyUiModel(
            title = title,
            subtitle = body,
            buttonOpenPrivacyText = openButton,
            imageType = if (isPrime) ImageType.Prime else ImageType.Regular
        )
    }
}
