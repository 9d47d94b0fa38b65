/*
 * Declares access to a nullable membership receiver that callers can read, replace or clear, plus
 * nullable, read-only membership perks.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.domain.data.entity.MembershipPerks
import com.caltarix.domain.entities.prime.MembershipReceiver

interface ExposedBookingFlowRepository {
    fun getMembershipReceiver(): MembershipReceiver?
    fun updateMembershipReceiver(membershipReceiver: MembershipReceiver)
    fun clearMembershipReceiver()
    fun getMembershipPerks(): MembershipPerks?
}
