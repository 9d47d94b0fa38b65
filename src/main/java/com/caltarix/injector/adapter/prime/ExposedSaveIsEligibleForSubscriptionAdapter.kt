/*
 * Forwards the domain's request to save subscription eligibility for a BlockingBinsTouchpoint to
 * the prime blocking-bins SaveIsEligibleForSubscriptionInteractor, passing the touchpoint and the
 * eligibility flag through in the same order.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.adapter.ExposedSaveIsEligibleForSubscriptionInteractor
import com.caltarix.prime.blockingbins.domain.interactors.SaveIsEligibleForSubscriptionInteractor

class ExposedSaveIsEligibleForSubscriptionAdapter(
    private val saveIsEligibleForSubscriptionInteractor: SaveIsEligibleForSubscriptionInteractor
) : ExposedSaveIsEligibleForSubscriptionInteractor {
    override operator fun invoke(touchpoint: BlockingBinsTouchpoint, isEligible: Boolean) {
        saveIsEligibleForSubscriptionInteractor(touchpoint, isEligible)
    }
}
