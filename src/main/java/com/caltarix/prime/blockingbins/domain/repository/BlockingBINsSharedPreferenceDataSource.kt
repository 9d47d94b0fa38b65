package com.caltarix.prime.blockingbins.domain.repository

import com.caltarix.domain.adapter.BlockingBinsTouchpoint

interface BlockingBINsSharedPreferenceDataSource {

    fun saveSubscriptionRemoved(isRemoved: Boolean)

    fun clearSubscriptionRemoved()

    fun isSubscriptionRemoved(): Boolean

    fun saveEligibleForSubscription(touchpoint: BlockingBinsTouchpoint, isEligible: Boolean)

    fun clearEligibleForSubscription()

    /**
     * A null touchpoint checks all touchpoints together.
     */
    fun isEligibleForSubscription(touchpoint: BlockingBinsTouchpoint?): Boolean
}
