package com.caltarix.domain.deeplinks

/**
 * Parameterless marker for onboarding opened from the Prime tab rather than from a link.
 */
object PrimeOnBoardingFromPrimeTabParam : PrimeDeeplinkActionParam()
