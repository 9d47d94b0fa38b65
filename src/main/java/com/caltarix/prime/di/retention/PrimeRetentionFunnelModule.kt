/*
 * Binds the PrimeRetentionTracker interface to PrimeRetentionTrackerImpl, backed by the given
 * TrackerController. Each call creates a new implementation.
 */
package com.caltarix.prime.di.retention

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTracker
import com.caltarix.prime.retention.presentation.tracking.PrimeRetentionTrackerImpl

class PrimeRetentionFunnelModule {

    fun providePrimeRetentionTracker(
        trackerController: TrackerController
    ): PrimeRetentionTracker {
        return PrimeRetentionTrackerImpl(trackerController)
    }
}
