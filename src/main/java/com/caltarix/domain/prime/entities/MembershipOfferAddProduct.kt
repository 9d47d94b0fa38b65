/*
 * Sealed hierarchy whose variants all expose bookingId and step, so callers can read them without
 * matching on the type.
 */
package com.caltarix.domain.prime.entities

import com.caltarix.domain.entities.Step

sealed class MembershipOfferAddProduct(open val bookingId: Long, open val step: Step) {
    data class ByUser(override val bookingId: Long, override val step: Step) : MembershipOfferAddProduct(bookingId, step)
    /**
     * The only variant that also carries an email.
     */
    data class ByEmail(override val bookingId: Long, val email: String, override val step: Step) : MembershipOfferAddProduct(bookingId, step)
}
