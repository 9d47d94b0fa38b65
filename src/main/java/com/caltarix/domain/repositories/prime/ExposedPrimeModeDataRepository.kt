package com.caltarix.domain.repositories.prime

import com.caltarix.domain.entities.prime.PrimeMembershipStatus

/**
 * The Prime mode of the user, stored per market.
 */
interface ExposedPrimeModeDataRepository {

    fun retrievePrimeModeData(market: String): PrimeMembershipStatus.PrimeMode?

    fun storePrimeModeData(market: String, primeModeData: PrimeMembershipStatus.PrimeMode)

    fun clearPrimeModeData(market: String)
}
