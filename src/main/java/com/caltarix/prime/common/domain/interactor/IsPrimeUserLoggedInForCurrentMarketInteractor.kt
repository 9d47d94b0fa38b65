/*
 * Exposes the current-market membership check as a plain Boolean function and as a suspending call
 * for coroutines.
 */
package com.caltarix.prime.common.domain.interactor

import com.caltarix.prime.onboarding.domain.interactors.MembershipInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsPrimeUserLoggedInForCurrentMarketInteractor(
    private val membershipInteractor: MembershipInteractor
) : () -> Boolean {

    override fun invoke(): Boolean = membershipInteractor.isMemberForCurrentMarket()

    /**
     * Runs the same blocking check on the IO dispatcher, so the calling coroutine's dispatcher is
     * not blocked.
     */
    suspend fun await(): Boolean = withContext(Dispatchers.IO) {
        invoke()
    }
}
