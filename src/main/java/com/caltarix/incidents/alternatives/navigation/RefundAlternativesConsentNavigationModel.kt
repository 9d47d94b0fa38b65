/*
 * Holds the booking id, email and optional pnr needed to open the consent screen.
 */
package com.caltarix.incidents.alternatives.navigation

data class RefundAlternativesConsentNavigationModel(
    val bookingId: String,
    val email: String,
    val pnr: String? = null
)
