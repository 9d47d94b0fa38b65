/*
 * Repository that forwards each read, write and clear of the banner-shown flag straight to the
 * injected data source, with no caching or logic of its own.
 */
package com.caltarix.prime.primedeals.data

import com.caltarix.prime.primedeals.domain.repository.PrimeDealsDataSource
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsRepository

class PrimeDealsRepositoryImp(private val localDataSource: PrimeDealsDataSource) : PrimeDealsRepository {

    override fun isPrimeDealsBannerShown(): Boolean = localDataSource.retrieveIsPrimeDealsBannerShown()

    override fun storeIsPrimeDealsBannerShown(isShown: Boolean) = localDataSource.saveIsPrimeDealsBannerShown(isShown)

    override fun clearIsPrimeDealsBannerShown() = localDataSource.clearIsPrimeDealsBannerShown()
}
