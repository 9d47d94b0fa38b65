package com.caltarix.prime.registration.presentation.model

import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller

/**
 * What the registration screen needs from the funnel: the booking, the contact email and the
 * travellers who may receive the membership.
 */
data class PrimeRegistrationParam(
    val bookingId: Long,
    val contactEmail: String,
    val travellersFullNames: List<MembershipPurchaseTraveller>
)
