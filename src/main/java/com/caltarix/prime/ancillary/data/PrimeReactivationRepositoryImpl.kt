/*
 * Passes reactivation status reads and writes straight to the data source, so every holder of that
 * source instance sees the same status.
 */
package com.caltarix.prime.ancillary.data

import com.caltarix.prime.ancillary.data.sources.PrimeReactivationDataSource
import com.caltarix.prime.ancillary.domain.PrimeReactivationRepository

class PrimeReactivationRepositoryImpl(
    private val dataSource: PrimeReactivationDataSource
) : PrimeReactivationRepository {

    /**
     * Returns the last status stored, or NOT_SET before any update.
     */
    override fun obtain() = dataSource.getReactivationStatus()

    override fun update(status: PrimeReactivationRepository.PrimeReactivationStatus) {
        dataSource.updateReactivationStatus(status)
    }
}
