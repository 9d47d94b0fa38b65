/*
 * Returns every membership the handler gives for the user as a no-argument function, without
 * filtering.
 */
package com.caltarix.prime.common.domain.interactor

import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.entities.prime.Membership

class PrimeGetAllMembershipInteractor(
    private val membershipHandlerInterface: MembershipHandlerInterface
) : () -> List<Membership> {
    override operator fun invoke(): List<Membership> = membershipHandlerInterface.getAllMembershipsOfUser()
}
