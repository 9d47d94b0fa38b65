/*
 * Implements the domain's ExposedPrimeTrackerFunnelLabels by reading the freeTrialLimitationLabel
 * property of PrimeTrackerFunnelLabels on each call, so the returned String is that property's
 * value at call time.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.common.tracking.ExposedPrimeTrackerFunnelLabels
import com.caltarix.prime.subscription.presentation.tracking.PrimeTrackerFunnelLabels

class ExposedPrimeTrackerFunnelLabelsImpl(
    private val primeTrackerFunnelLabels: PrimeTrackerFunnelLabels
) : ExposedPrimeTrackerFunnelLabels {
    override fun getFreeTrialLimitationLabel(): String {
        return primeTrackerFunnelLabels.freeTrialLimitationLabel
    }
}
