package com.caltarix.prime.onboarding.presentation.tracking

interface PrimeExtensionResultTracker {

    fun trackOnSuccessScreen()

    fun trackOnFailureScreen()

    fun trackOnSuccessCtaClick()
}
