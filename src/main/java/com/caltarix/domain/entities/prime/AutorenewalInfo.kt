/*
 * Records whether autorenewal is on, defaulting to on, with an expiration date kept as text.
 */
package com.caltarix.domain.entities.prime

data class AutorenewalInfo(
    val isAutorenewalEnabled: Boolean = true,
    val expirationDate: String = ""
)
