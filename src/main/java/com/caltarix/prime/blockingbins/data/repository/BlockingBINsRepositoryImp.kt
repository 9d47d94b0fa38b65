/*
 * Repository that passes each blocking-BIN call straight to the shared-preference data source. It
 * adds no logic, caching or mapping, so its results are exactly what that source stores.
 */
package com.caltarix.prime.blockingbins.data.repository

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsRepository
import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsSharedPreferenceDataSource

internal class BlockingBINsRepositoryImp(
    private val localDataSource: BlockingBINsSharedPreferenceDataSource
): BlockingBINsRepository {
    override fun saveSubscriptionRemoved(isRemoved: Boolean) {
        localDataSource.saveSubscriptionRemoved(isRemoved)
    }

    override fun clearSubscriptionRemoved() {
        localDataSource.clearSubscriptionRemoved()
    }

    override fun isSubscriptionRemoved(): Boolean = localDataSource.isSubscriptionRemoved()

    override fun saveEligibleForSubscription(touchpoint: BlockingBinsTouchpoint, isEligible: Boolean) {
        localDataSource.saveEligibleForSubscription(touchpoint, isEligible)
    }

    override fun clearEligibleForSubscription() {
        localDataSource.clearEligibleForSubscription()
    }

    /**
     * A null touchpoint is passed through unchanged, so the data source decides what a missing
     * touchpoint means; with the default of null this asks for eligibility across every
     * touchpoint.
     */
    override fun isEligibleForSubscription(touchpoint: BlockingBinsTouchpoint?): Boolean =
        localDataSource.isEligibleForSubscription(touchpoint)
}
