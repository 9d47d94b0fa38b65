/*
 * Checks whether the current shopping cart's pricing breakdown holds a membership subscription
 * item, either directly or through a coroutine on the IO dispatcher.
 */
package com.caltarix.prime.ancillary.domain

import com.caltarix.domain.bookingflow.data.ShoppingCartRepository
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class IsSubscriptionAttachedToShoppingCartInteractor(
    private val shoppingCartRepository: ShoppingCartRepository
) : () -> Boolean {

    /**
     * Lazily flattens the items of all breakdown steps and stops at the first
     * MEMBERSHIP_SUBSCRIPTION. A null cart or no matching item gives false.
     */
    override fun invoke(): Boolean = shoppingCartRepository.obtain()?.let { shoppingCart ->
        shoppingCart.pricingBreakdown.pricingBreakdownSteps
            .asSequence()
            .flatMap { it.pricingBreakdownItems }
            .any { it.priceItemType == PricingBreakdownItemType.MEMBERSHIP_SUBSCRIPTION }
    } ?: false

    /**
     * Runs the same check on Dispatchers.IO, so the repository read stays off the caller's thread.
     */
    suspend fun await() = withContext(Dispatchers.IO) { invoke() }
}
