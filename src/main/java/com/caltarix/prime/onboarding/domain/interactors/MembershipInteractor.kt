/*
 * Reads the user's memberships from the handler and picks the one for the injected market's
 * website; a null pick means no membership there.
 */
package com.caltarix.prime.onboarding.domain.interactors

import com.caltarix.domain.data.db.helper.MembershipHandlerInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.prime.Membership
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MembershipInteractor(
    val membershipHandlerInterface: MembershipHandlerInterface,
    private val market: Market,
) {

    fun getAllMemberships(): List<Membership> = membershipHandlerInterface.allMembershipsOfUser

    fun getMembershipForCurrentMarket(): Membership? = membershipHandlerInterface.getMembershipFromMarket(market.website)
    /**
     * Runs the same lookup on the IO dispatcher so suspending callers don't block their own
     * thread.
     */
    suspend fun getMembershipForCurrentMarketAwait(): Membership? = withContext(Dispatchers.IO) { getMembershipForCurrentMarket() }

    fun isMemberForCurrentMarket(): Boolean = getMembershipForCurrentMarket() != null
}
