/*
 * Lets domain code save a PrimeMembershipStatus.PrimeMode value through
 * ExposedSavePrimeModeDataInteractor by invoking the prime mode module's
 * SavePrimeModeDataInteractor with that same value.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.adapter.ExposedSavePrimeModeDataInteractor
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.primemode.domain.interactors.SavePrimeModeDataInteractor

class ExposedSavePrimeModeDataInteractorAdapter(
    private val savePrimeModeDataInteractor: SavePrimeModeDataInteractor
) : ExposedSavePrimeModeDataInteractor {
    override operator fun invoke(primeMode: PrimeMembershipStatus.PrimeMode) {
        savePrimeModeDataInteractor(primeMode)
    }
}
