/*
 * Stores a PrimeCD31 through the repository and then sends an analytics custom dimension at index
 * 31 carrying "subscriber" or "non-subscriber". Saving comes first, so the stored value persists
 * even if tracking throws.
 */
package com.caltarix.prime.common.domain.interactor

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.prime.PrimeCD31
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.prime.common.domain.repository.PrimeCD31Repository

class SavePrimeCD31Interactor(
    private val primeCD31Repository: PrimeCD31Repository,
    private val trackerController: TrackerController
) : (PrimeCD31) -> Unit {
    override operator fun invoke(primeCD31: PrimeCD31) {
        primeCD31Repository.savePrimeCD31(primeCD31)
        trackerController.trackAnalyticsHit(CustomDimension(CUSTOM_DIMENSION_INDEX, getCD31Value(primeCD31), false))
    }

    /**
     * Only SUBSCRIBER maps to "subscriber", and every other PrimeCD31 value falls through to
     * "non-subscriber".
     */
    private fun getCD31Value(cd: PrimeCD31): String = when (cd) {
        PrimeCD31.SUBSCRIBER -> SUBSCRIBER
        else -> NON_SUBSCRIBER
    }

    companion object {
        private const val CUSTOM_DIMENSION_INDEX = 31
        private const val SUBSCRIBER = "subscriber"
        private const val NON_SUBSCRIBER = "non-subscriber"
    }
}
