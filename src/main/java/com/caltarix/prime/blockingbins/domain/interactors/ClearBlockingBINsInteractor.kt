/*
 * Resets the stored blocking-BIN state. It clears every touchpoint eligibility flag first and then
 * the subscription-removed flag.
 */
package com.caltarix.prime.blockingbins.domain.interactors

import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsRepository

class ClearBlockingBINsInteractor(
    private val blockingBINsRepository: BlockingBINsRepository
) {
    operator fun invoke() {
        blockingBINsRepository.clearEligibleForSubscription()
        blockingBINsRepository.clearSubscriptionRemoved()
    }
}
