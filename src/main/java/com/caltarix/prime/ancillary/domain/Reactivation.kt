/*
 * Reactivation variant of the status, which adds the expiration date in milliseconds, or 0 when no
 * auto-renewal info was available.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.presentation.prime.model.MembershipPurchaseTraveller

class Reactivation(
    bookingId: Long,
    buyerEmail: String,
    travellers: List<MembershipPurchaseTraveller>,
    val expirationDate: Long
) : PrimeAncillaryStatus(bookingId, buyerEmail, travellers)
