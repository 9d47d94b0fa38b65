/*
 * Tells tracking whether the user is Prime by reading the flag stored for the market's website on
 * every invocation.
 */
package com.caltarix.domain.interactors

import com.caltarix.domain.entities.Market
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource

class IsPrimeTrackingAttributeInteractor(
    private val market: Market,
    private val isPrimeUserSharedPreferenceDataSource: ExposedIsPrimeSharedPreferenceDataSource
) : () -> Boolean {

    override fun invoke() = isPrimeUserSharedPreferenceDataSource.retrieve(market.website)
}
