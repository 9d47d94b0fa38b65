/*
 * Function-typed wrapper that asks the repository about eligibility. A null touchpoint means
 * eligibility across all touchpoints.
 */
package com.caltarix.prime.blockingbins.domain.interactors

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsRepository

class IsEligibleForSubscriptionInteractor(
    private val blockingBINsRepository: BlockingBINsRepository
) : (BlockingBinsTouchpoint?) -> Boolean {

    override fun invoke(touchpoint: BlockingBinsTouchpoint?): Boolean = blockingBINsRepository.isEligibleForSubscription(touchpoint)
}
