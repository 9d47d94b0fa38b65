/*
 * Holds the single constant string key for the prime deeplink parameter.
 */
package com.caltarix.home.deeplinks

internal object PrimeOnBoardingParamKey {
    const val PRIME_DEEPLINK_PARAM = "prime_deeplink_param"
}
