/*
 * Decides the blocking-BIN state for a touchpoint from whether a subscription is in the cart and
 * from the stored flags. The removed flag is updated along the way.
 */
package com.caltarix.prime.blockingbins.presentation.interactors

import com.caltarix.domain.adapter.BlockingBinsState
import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.prime.ancillary.domain.IsSubscriptionAttachedToShoppingCartInteractor
import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsRepository

class BlockingBINsInteractor(
    private val isSubscriptionAttachedToShoppingCartInteractor: IsSubscriptionAttachedToShoppingCartInteractor,
    private val blockingBINsRepository: BlockingBINsRepository
) : (BlockingBinsTouchpoint) -> BlockingBinsState {

    override fun invoke(touchpoint: BlockingBinsTouchpoint): BlockingBinsState =
        if (isSubscriptionAttachedToShoppingCartInteractor()) {
            // With the subscription in the cart and this touchpoint marked ineligible, the removal
            // is recorded and NO_VALID is returned.
            if (blockingBINsRepository.isEligibleForSubscription(touchpoint).not()) {
                blockingBINsRepository.saveSubscriptionRemoved(true)
                BlockingBinsState.NO_VALID
            } else {
                blockingBINsRepository.saveSubscriptionRemoved(false)
                BlockingBinsState.NOT_APPLICABLE
            }
        } else {
            // With no subscription in the cart, VALID is returned only if it was earlier removed
            // and no touchpoint is now ineligible. The flag is then reset, so the next call yields
            // NOT_APPLICABLE.
            if (blockingBINsRepository.isSubscriptionRemoved() && blockingBINsRepository.isEligibleForSubscription()) {
                blockingBINsRepository.saveSubscriptionRemoved(false)
                BlockingBinsState.VALID
            } else {
                BlockingBinsState.NOT_APPLICABLE
            }
        }
}
