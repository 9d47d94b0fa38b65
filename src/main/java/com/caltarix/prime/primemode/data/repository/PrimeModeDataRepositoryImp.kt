/*
 * Exposes per-market prime mode data to the domain layer by passing each read, write and clear
 * straight to the injected local data source. The market string is used unchanged as the storage
 * key, and the class keeps no state of its own.
 */
package com.caltarix.prime.primemode.data.repository

import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataRepository
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataSharedPreferenceDataSource

class PrimeModeDataRepositoryImp(
    private val localDataSource: PrimeModeDataSharedPreferenceDataSource
) : PrimeModeDataRepository {

    override fun retrievePrimeModeData(market: String): PrimeMembershipStatus.PrimeMode? {
        return localDataSource.retrieve(market)
    }

    override fun storePrimeModeData(market: String, primeModeData: PrimeMembershipStatus.PrimeMode) {
        localDataSource.save(market, primeModeData)
    }

    override fun clearPrimeModeData(market: String) {
        localDataSource.clear(market)
    }
}
