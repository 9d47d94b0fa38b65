/*
 * Decides whether to show the prime theme by reading the stored prime flag for the market's
 * website, and exposes this as a () -> Boolean function.
 */
package com.caltarix.interactors

import com.caltarix.domain.entities.Market
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource

class ShouldShowPrimeThemeInteractor(
    private val market: Market,
    private val isPrimeUserSharedPreferenceDataSource: ExposedIsPrimeSharedPreferenceDataSource
) : () -> Boolean {

    override fun invoke() = isPrimeUserSharedPreferenceDataSource.retrieve(market.website)
}
