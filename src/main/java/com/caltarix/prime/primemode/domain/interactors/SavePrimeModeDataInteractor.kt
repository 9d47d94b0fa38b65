/*
 * Saves prime mode data for the injected market under its website key, then marks that market as
 * prime in the is-prime store. This mirrors ClearPrimeModeDataInteractor, so after a call both
 * stores hold matching state.
 */
package com.caltarix.prime.primemode.domain.interactors

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.common.domain.repository.IsPrimeSharedPreferenceDataSource
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataRepository

class SavePrimeModeDataInteractor(
    private val primeModeDataRepository: PrimeModeDataRepository,
    private val isPrimeSharedPreferenceDataSource: IsPrimeSharedPreferenceDataSource,
    private val market: Market
) : (PrimeMembershipStatus.PrimeMode) -> Unit {

    override fun invoke(primeMode: PrimeMembershipStatus.PrimeMode) {
        primeModeDataRepository.storePrimeModeData(market.website, primeMode)
        isPrimeSharedPreferenceDataSource.save(market.website, true)
    }
}
