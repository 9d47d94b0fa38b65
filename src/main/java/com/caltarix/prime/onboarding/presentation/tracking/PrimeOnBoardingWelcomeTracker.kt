package com.caltarix.prime.onboarding.presentation.tracking

interface PrimeOnBoardingWelcomeTracker {

    fun trackWelcomeScreen()

    fun trackWelcomeOnCtaClick()

    fun trackWelcomeOnSkipButtonClick()
}
