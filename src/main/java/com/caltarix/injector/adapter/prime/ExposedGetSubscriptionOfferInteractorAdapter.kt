/*
 * Forwards requests for a subscription offer to the common prime interactor, so the exposed domain
 * interface stays independent of the prime module.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedGetSubscriptionOfferInteractor
import com.caltarix.prime.common.domain.interactor.GetSubscriptionOfferInteractor

internal class ExposedGetSubscriptionOfferInteractorAdapter(
    private val getSubscriptionOfferInteractor: GetSubscriptionOfferInteractor
) : ExposedGetSubscriptionOfferInteractor {

    override fun invoke() = getSubscriptionOfferInteractor.invoke()
}
