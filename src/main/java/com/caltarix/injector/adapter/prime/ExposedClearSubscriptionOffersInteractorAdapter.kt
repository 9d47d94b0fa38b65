/*
 * Clears subscription offers by suspending on the wrapped interactor's invoke operator. Because
 * the override has a block body, the adapter itself returns Unit.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedClearSubscriptionOffersInteractor
import com.caltarix.prime.subscription.domain.interactors.ClearSubscriptionOffersInteractor

internal class ExposedClearSubscriptionOffersInteractorAdapter(
    private val clearSubscriptionOffersInteractor: ClearSubscriptionOffersInteractor
) : ExposedClearSubscriptionOffersInteractor {

    override suspend fun invoke() {
        clearSubscriptionOffersInteractor()
    }
}
