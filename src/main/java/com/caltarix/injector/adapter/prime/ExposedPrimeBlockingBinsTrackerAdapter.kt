/*
 * Forwards blocking-bins tracking events from the domain-level ExposedPrimeBlockingBinsTracker to
 * the prime funnel's PrimeBlockingBinsTracker. Each of the four track methods calls the method of
 * the same name and passes the BlockingBinsTrackingOrigin through untouched, so the origin chosen
 * by the caller is the one the prime tracker receives.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.common.tracking.BlockingBinsTrackingOrigin
import com.caltarix.domain.common.tracking.ExposedPrimeBlockingBinsTracker
import com.caltarix.prime.funnel.tracking.PrimeBlockingBinsTracker

class ExposedPrimeBlockingBinsTrackerAdapter(
    private val primeBlockingBinsTracker: PrimeBlockingBinsTracker
) : ExposedPrimeBlockingBinsTracker {
    override fun trackRiskyCreditCardShown(origin: BlockingBinsTrackingOrigin) {
        primeBlockingBinsTracker.trackRiskyCreditCardShown(origin)
    }

    override fun trackExpiringCreditCardShown(origin: BlockingBinsTrackingOrigin) {
        primeBlockingBinsTracker.trackExpiringCreditCardShown(origin)
    }

    override fun trackEligibleCreditCardShown(origin: BlockingBinsTrackingOrigin) {
        primeBlockingBinsTracker.trackEligibleCreditCardShown(origin)
    }

    override fun trackEligibleExpiringDateShown(origin: BlockingBinsTrackingOrigin) {
        primeBlockingBinsTracker.trackEligibleExpiringDateShown(origin)
    }
}
