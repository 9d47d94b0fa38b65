/*
 * Models adding a membership product to a booking at a given step, either by the user or by email.
 */
package com.caltarix.prime.entities

import com.caltarix.domain.entities.Step

sealed class MembershipOfferAddProduct(
    open val bookingId: Long,
    open val step: Step
) {
    data class ByUser(
        override val bookingId: Long,
        override val step: Step
    ) : MembershipOfferAddProduct(bookingId, step)

    /**
     * Only this variant carries an email address besides the booking id and step.
     */
    data class ByEmail(
        override val bookingId: Long,
        val email: String,
        override val step: Step
    ) : MembershipOfferAddProduct(bookingId, step)
}
