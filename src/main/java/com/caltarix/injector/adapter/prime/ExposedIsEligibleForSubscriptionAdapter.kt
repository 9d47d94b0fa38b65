/*
 * Checks subscription eligibility for a blocking BINs touchpoint by forwarding to the blockingbins
 * interactor. The touchpoint is passed through without checks, and the Boolean answer is returned
 * unchanged.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.domain.adapter.ExposedIsEligibleForSubscriptionInteractor
import com.caltarix.prime.blockingbins.domain.interactors.IsEligibleForSubscriptionInteractor

internal class ExposedIsEligibleForSubscriptionAdapter(
    private val isEligibleForSubscriptionInteractor: IsEligibleForSubscriptionInteractor
) : ExposedIsEligibleForSubscriptionInteractor {

    override fun invoke(touchpoint: BlockingBinsTouchpoint): Boolean = isEligibleForSubscriptionInteractor.invoke(touchpoint)
}
