/*
 * Lets code written against ExposedBookingFlowRepository read and change membership perks and
 * receiver held by a BookingFlowRepository, passing every call straight through and returning each
 * result unchanged.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.data.entity.MembershipPerks
import com.caltarix.domain.entities.prime.MembershipReceiver
import com.caltarix.prime.ancillary.domain.ExposedBookingFlowRepository

class ExposedBookingFlowRepositoryAdapter(
    private val bookingFlowRepository: BookingFlowRepository
) : ExposedBookingFlowRepository {
    override fun getMembershipPerks(): MembershipPerks {
        return bookingFlowRepository.getMembershipPerks()
    }

    override fun getMembershipReceiver(): MembershipReceiver {
        return bookingFlowRepository.getMembershipReceiver()
    }

    /**
     * Update and clear act on the wrapped repository itself; this adapter keeps no copy, so
     * nothing here needs resetting after them.
     */
    override fun updateMembershipReceiver(membershipReceiver: MembershipReceiver) {
        bookingFlowRepository.updateMembershipReceiver(membershipReceiver)
    }

    override fun clearMembershipReceiver() {
        bookingFlowRepository.clearMembershipReceiver()
    }
}
