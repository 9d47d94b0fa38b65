/*
 * Exposes the prime funnel's last-chance widget tracking to the domain layer through
 * ExposedPrimeLastChanceWidgetTracker, handing the caller's current PricingBreakdown to
 * PrimeLastChanceWidgetTracker unchanged.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.common.tracking.ExposedPrimeLastChanceWidgetTracker
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.prime.funnel.tracking.PrimeLastChanceWidgetTracker

class ExposedPrimeLastChanceWidgetTrackerImpl(
    private val primeLastChanceWidgetTracker: PrimeLastChanceWidgetTracker
) : ExposedPrimeLastChanceWidgetTracker {

    override fun trackOnPurchaseWithoutErrors(currentPricingBreakdown: PricingBreakdown) {
        primeLastChanceWidgetTracker.trackOnPurchaseWithoutErrors(currentPricingBreakdown)
    }
}
