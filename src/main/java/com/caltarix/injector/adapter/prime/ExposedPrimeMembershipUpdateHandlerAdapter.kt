/*
 * Lets domain code pass the membership list received from the server to the prime module's
 * PrimeMembershipUpdateHandler through ExposedPrimeMembershipUpdateHandler, forwarding the list as
 * given.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.data.prime.ExposedPrimeMembershipUpdateHandler
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.prime.common.data.PrimeMembershipUpdateHandler

class ExposedPrimeMembershipUpdateHandlerAdapter(
    private val primeMembershipUpdateHandler: PrimeMembershipUpdateHandler
) : ExposedPrimeMembershipUpdateHandler {
    override fun updateMembershipInfo(membershipsFromServer: List<Membership>) {
        primeMembershipUpdateHandler.updateMembershipInfo(membershipsFromServer)
    }
}
