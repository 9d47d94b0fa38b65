/*
 * Pairs the secure-reservation texts with an Int layout value for display.
 */
package com.caltarix.presentation.bookingflow.payment.model

data class SecureReservationUiModel(
    val secureInfo: String,
    val securedBy: String,
    val layout: Int
)
