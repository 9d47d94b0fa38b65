/*
 * Sealed, serializable root type for every parameter a prime deeplink action carries.
 */
package com.caltarix.home.deeplinks

import java.io.Serializable

internal sealed class PrimeDeeplinkActionParam : Serializable
