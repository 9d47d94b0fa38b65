/*
 * Exposes the prime module's per-market isPrime preference storage to the domain layer through
 * ExposedIsPrimeSharedPreferenceDataSource. The save, retrieve and isStored methods forward the
 * market string unchanged to IsPrimeSharedPreferenceDataSource.
 */
package com.caltarix.injector.adapter.prime

import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource
import com.caltarix.prime.common.domain.repository.IsPrimeSharedPreferenceDataSource

class IsPrimeSharedPreferenceDataSourceAdapter(
    private val isPrimeSharedPreferenceDataSource: IsPrimeSharedPreferenceDataSource
) : ExposedIsPrimeSharedPreferenceDataSource {
    override fun save(market: String, isPrime: Boolean) {
        isPrimeSharedPreferenceDataSource.save(market, isPrime)
    }

    /**
     * Unlike the other methods, clear takes no market, so what it clears is decided by the wrapped
     * data source.
     */
    override fun clear() {
        isPrimeSharedPreferenceDataSource.clear()
    }

    override fun retrieve(market: String): Boolean {
        return isPrimeSharedPreferenceDataSource.retrieve(market)
    }

    override fun isStored(market: String): Boolean {
        return isPrimeSharedPreferenceDataSource.isStored(market)
    }

}
