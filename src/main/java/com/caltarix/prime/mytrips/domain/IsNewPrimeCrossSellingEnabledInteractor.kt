/*
 * Decides whether the new Prime cross-selling is on. The user must be Prime or in Prime mode,
 * hotels awareness must be active and cars must be enabled for this market.
 */
package com.caltarix.prime.mytrips.domain

import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.prime.common.domain.interactor.GetPrimeMembershipStatusInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsNewPrimeCrossSellingEnabledInteractor(
    val getPrimeMembershipStatusInteractor: GetPrimeMembershipStatusInteractor,
    val primeFeatureProvider: PrimeFeaturesProviderInterface
) : () -> Boolean {

    override fun invoke(): Boolean = with(getPrimeMembershipStatusInteractor()) {
        isPrimeOrPrimeMode && primeFeatureProvider.isPrimeHotelsAwarenessActive
            && primeFeatureProvider.areCarsEnabledForThisMarket()
    }

    /**
     * Runs the same check on the IO dispatcher, so the lookups happen off the caller's thread.
     */
    suspend fun await(): Boolean = withContext(Dispatchers.IO) {
        invoke()
    }
}
