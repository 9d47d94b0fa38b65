package com.caltarix.prime.onboarding.presentation.tracking

/**
 * The onboarding after a purchase: the welcome screen, then the benefits carousel.
 */
interface PrimeOnBoardingTracker : PrimeOnBoardingWelcomeTracker {

    fun trackOnCarouselPageChanged(currentPosition: Int)

    fun trackOnSetUpYourAccountButtonClicked()

    fun trackBenefitsScreen()
}
