/*
 * Storage contract for the blocking-BIN flags. These are a subscription-removed flag and one
 * eligibility flag for each touchpoint.
 */
package com.caltarix.prime.blockingbins.domain.repository

import com.caltarix.domain.adapter.BlockingBinsTouchpoint

interface BlockingBINsRepository {

    fun saveSubscriptionRemoved(isRemoved: Boolean)

    fun clearSubscriptionRemoved()

    fun isSubscriptionRemoved(): Boolean

    fun saveEligibleForSubscription(touchpoint: BlockingBinsTouchpoint, isEligible: Boolean)

    fun clearEligibleForSubscription()

    /**
     * Defaults to null, which callers use to ask about all touchpoints at once.
     */
    fun isEligibleForSubscription(touchpoint: BlockingBinsTouchpoint? = null): Boolean
}
