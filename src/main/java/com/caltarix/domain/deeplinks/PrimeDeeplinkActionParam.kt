/*
 * Serializable base for prime deeplink action parameters; subclasses must share this package and
 * module.
 */
package com.caltarix.domain.deeplinks

import java.io.Serializable

sealed class PrimeDeeplinkActionParam : Serializable
