/*
 * Holds the booking id, buyer email and travellers that every ancillary status variant shares.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller

sealed class PrimeAncillaryStatus(
    val bookingId: Long,
    val buyerEmail: String,
    val travellers: List<MembershipPurchaseTraveller>
)
