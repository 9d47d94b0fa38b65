/*
 * Exposes the prime funnel's free-trial tracking to the domain layer through
 * ExposedPrimeFreeTrialTracker by forwarding the continue-button event to
 * PrimeFunnelFreeTrialTracker.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.common.tracking.ExposedPrimeFreeTrialTracker
import com.caltarix.prime.subscription.presentation.tracking.PrimeFunnelFreeTrialTracker

class ExposedPrimeFreeTrialTrackerImpl(
    private val primeFunnelFreeTrialTracker: PrimeFunnelFreeTrialTracker
) : ExposedPrimeFreeTrialTracker {

    override fun trackResultsContinueButtonClicked() {
        primeFunnelFreeTrialTracker.trackResultsContinueButtonClicked()
    }

}
