/*
 * Thin adapter that forwards dual-price selection reads, writes and clearing straight to the local
 * data source, with no caching or transformation of its own.
 */
package com.caltarix.prime.common.repository

import com.caltarix.prime.common.repository.datasources.PrimeBookingFlowLocalDataSource
import com.caltarix.prime.dualprice.domain.repository.PrimeBookingFlowRepository

class PrimeBookingFlowRepositoryImpl(
    private val localDataSource: PrimeBookingFlowLocalDataSource
) : PrimeBookingFlowRepository {

    override fun saveDualPriceSelection(selected: Boolean) {
        localDataSource.saveDualPriceSelection(selected)
    }

    override fun isDualPriceSelected(): Boolean {
        return localDataSource.isDualPriceSelected()
    }

    override fun clearDualPriceSelection() {
        return localDataSource.clearDualPriceSelection()
    }
}
