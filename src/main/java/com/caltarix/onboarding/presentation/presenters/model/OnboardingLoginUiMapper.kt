/*
 * Builds the login screen's UI model from texts supplied by the CMS provider. The prime flag
 * chooses the subtitle text and sets whether the prime button is visible.
 */
package com.caltarix.onboarding.presentation.presenters.model

import com.caltarix.onboarding.presentation.cms.OnboardingLoginCMSProvider

class OnboardingLoginUiMapper(
    private val onboardingLoginCMSProvider: OnboardingLoginCMSProvider,
) {
    fun map(isPrime: Boolean): OnboardingLoginUiModel {
        val menuText = onboardingLoginCMSProvider.provideSkipButton()
        val title = onboardingLoginCMSProvider.provideLoginTextTitle()
        // Prime users get the prime login body as their subtitle, and all others get the regular
        // login body.
        val subtitle = if (isPrime) {
            onboardingLoginCMSProvider.provideLoginPrimeTextBody()
        } else {
            onboardingLoginCMSProvider.provideLoginTextBody()
        }
        // Both prime button texts are fetched whatever the value of isPrime; only
        // buttonPrimeVisible reflects the flag.
        val buttonPrimeText = onboardingLoginCMSProvider.provideLoginPrimeButton()
        val buttonPrimeHighLightedText = onboardingLoginCMSProvider.provideLoginPrimeButtonHighlighted()
        val buttonLoginText = onboardingLoginCMSProvider.provideLoginButton()
        val buttonRegisterText = onboardingLoginCMSProvider.provideRegister()

        // For example, isPrime = false gives the regular body as subtitle and buttonPrimeVisible =
        // false, and leaves every other field the same as for true.
        return OnboardingLoginUiModel(
            menuText = menuText,
            title = title,
            subtitle = subtitle,
            buttonPrimeVisible = isPrime,
            buttonPrimeText = buttonPrimeText,
            buttonPrimeHighLightedText = buttonPrimeHighLightedText,
            buttonLoginText = buttonLoginText,
            buttonRegisterText = buttonRegisterText,
        )
    }
}
