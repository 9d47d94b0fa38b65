/*
 * A singleton variant of the sealed prime deeplink parameter, carrying no data.
 */
package com.caltarix.home.deeplinks

import java.io.Serializable

internal object PrimeOnBoardingFromPrimeTabParam : PrimeDeeplinkActionParam(), Serializable
