/*
 * Implements the domain's ExposedIsSubscriptionAttachedToShoppingCartInteractor on top of the
 * prime ancillary module's interactor.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedIsSubscriptionAttachedToShoppingCartInteractor
import com.caltarix.prime.ancillary.domain.IsSubscriptionAttachedToShoppingCartInteractor

class ExposedIsSubscriptionAttachedToShoppingCartInteractorAdapter(
    private val isSubscriptionAttachedToShoppingCartInteractor: IsSubscriptionAttachedToShoppingCartInteractor
) : ExposedIsSubscriptionAttachedToShoppingCartInteractor {

    override operator fun invoke(): Boolean {
        // Calls the wrapped interactor through its invoke operator and returns its result
        // unchanged, with no caching, so each call reaches the wrapped interactor.
        return isSubscriptionAttachedToShoppingCartInteractor()
    }

}
