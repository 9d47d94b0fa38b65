/*
 * Function-typed wrapper that stores one touchpoint's eligibility flag through the repository. Any
 * earlier value for that touchpoint is replaced.
 */
package com.caltarix.prime.blockingbins.domain.interactors

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsRepository

class SaveIsEligibleForSubscriptionInteractor(
    private val blockingBINsRepository: BlockingBINsRepository
) : (BlockingBinsTouchpoint, Boolean) -> Unit {

    override fun invoke(touchpoint: BlockingBinsTouchpoint, isEligible: Boolean) = blockingBINsRepository.saveEligibleForSubscription(touchpoint, isEligible)
}
