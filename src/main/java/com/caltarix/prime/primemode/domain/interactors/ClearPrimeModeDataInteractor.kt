/*
 * Resets a market to non-prime. It deletes that market's stored prime mode data, then writes false
 * to the separate is-prime store under the same website key, so the two stores agree afterwards.
 */
package com.caltarix.prime.primemode.domain.interactors

import com.caltarix.domain.entities.Market
import com.caltarix.prime.common.domain.repository.IsPrimeSharedPreferenceDataSource
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataRepository

class ClearPrimeModeDataInteractor(
    private val primeModeDataRepository: PrimeModeDataRepository,
    private val isPrimeSharedPreferenceDataSource: IsPrimeSharedPreferenceDataSource,
    private val market: Market
) {

    operator fun invoke() {
        primeModeDataRepository.clearPrimeModeData(market.website)
        isPrimeSharedPreferenceDataSource.save(market.website, false)
    }
}
