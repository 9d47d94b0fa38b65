/*
 * Immutable value holder pairing a numeric id with title and message texts.
 */
package com.caltarix.prime.hometab.presentation.model

data class PrimePostBookingNotificationUiModel(
    val id: Int,
    val title: String,
    val message: String
)
