/*
 * Gives the domain layer per-market prime mode data through ExposedPrimeModeDataRepository by
 * forwarding retrieve, store and clear calls to the prime module's PrimeModeDataRepository, keyed
 * by the same market string.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.repositories.prime.ExposedPrimeModeDataRepository
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataRepository

class ExposedPrimeModeDataRepositoryAdapter(
    private val primeModeDataRepository: PrimeModeDataRepository
) : ExposedPrimeModeDataRepository {

    /**
     * Passes back the wrapped repository's nullable result, so callers must handle a market for
     * which nothing is returned.
     */
    override fun retrievePrimeModeData(market: String): PrimeMembershipStatus.PrimeMode? {
        return primeModeDataRepository.retrievePrimeModeData(market)
    }

    override fun storePrimeModeData(market: String, primeModeData: PrimeMembershipStatus.PrimeMode) {
        primeModeDataRepository.storePrimeModeData(market, primeModeData)
    }

    override fun clearPrimeModeData(market: String) {
        primeModeDataRepository.clearPrimeModeData(market)
    }

}
