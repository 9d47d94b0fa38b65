/*
 * Reads the stored prime mode data for the injected market's website key and returns null when
 * none is saved. It implements a function type, so callers can invoke it like a lambda.
 */
package com.caltarix.prime.primemode.domain.interactors

import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataRepository

class GetPrimeModeDataInteractor(
    private val primeModeDataRepository: PrimeModeDataRepository,
    private val market: Market
) : () -> PrimeMembershipStatus.PrimeMode? {

    override fun invoke(): PrimeMembershipStatus.PrimeMode? = primeModeDataRepository.retrievePrimeModeData(market.website)
}
