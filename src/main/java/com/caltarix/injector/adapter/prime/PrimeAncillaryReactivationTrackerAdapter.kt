/*
 * Forwards the domain-level ExposedPrimeAncillaryReactivationTracker events, the payment button
 * click and the partition A deactivation, to the prime ancillary module's
 * PrimeAncillaryReactivationTracker under the same method names.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.repositories.prime.ExposedPrimeAncillaryReactivationTracker
import com.caltarix.prime.ancillary.presentation.tracking.PrimeAncillaryReactivationTracker

class PrimeAncillaryReactivationTrackerAdapter(
    private val primeAncillaryReactivationTracker: PrimeAncillaryReactivationTracker
) : ExposedPrimeAncillaryReactivationTracker {
    override fun trackOnPaymentButtonClicked() {
        primeAncillaryReactivationTracker.trackOnPaymentButtonClicked()
    }

    override fun trackPartitionAReactivationDeactivated() {
        primeAncillaryReactivationTracker.trackPartitionAReactivationDeactivated()
    }

}
