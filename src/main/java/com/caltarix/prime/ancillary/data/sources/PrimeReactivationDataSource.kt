/*
 * Keeps the reactivation status in memory in one mutable field that starts as NOT_SET.
 */
package com.caltarix.prime.ancillary.data.sources

import com.caltarix.prime.ancillary.domain.PrimeReactivationRepository.PrimeReactivationStatus

class PrimeReactivationDataSource {
    private var status: PrimeReactivationStatus = PrimeReactivationStatus.NOT_SET

    fun getReactivationStatus(): PrimeReactivationStatus = status

    /**
     * Each update overwrites the previous value unchecked, so the last write wins.
     */
    fun updateReactivationStatus(newStatus: PrimeReactivationStatus) {
        status = newStatus
    }
}
