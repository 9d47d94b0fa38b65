package com.caltarix.prime.hometab.presentation.tracking

/**
 * Prime tab events that the member and non-member views both track, each with its own labels.
 */
interface PrimeTabTracker {

    fun onCarouselPageChanged(position: Int)

    fun onCarouselCardClicked()

    fun onSearchWithPrimeClicked()

    fun onTermsAndConditionsClicked()
}
