/*
 * Holds the next trip's city and departure time, both nullable, plus two booking flags.
 */
package com.caltarix.prime.retention.domain

data class PrimeRetentionLoseBenefitsInteractorResponse(
    val destination: String? = null,
    val departureDate: Long? = null,
    val hasBooking: Boolean,
    val hasBookingWithFlex: Boolean
)
