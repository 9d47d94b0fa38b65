/*
 * Passes CD31 saving and retrieval straight to the local data source; a value is saved as a
 * PrimeCD31 but read back as a String.
 */
package com.caltarix.prime.common.data

import com.caltarix.domain.entities.prime.PrimeCD31
import com.caltarix.prime.common.data.datasources.PrimeCD31LocalDataSource
import com.caltarix.prime.common.domain.repository.PrimeCD31Repository

class PrimeCD31RepositoryImpl(private val localDataSource: PrimeCD31LocalDataSource) : PrimeCD31Repository {

    override fun savePrimeCD31(primeCD31: PrimeCD31) {
        localDataSource.savePrimeCD31(primeCD31)
    }

    override fun retrievePrimeCD31(): String {
        return localDataSource.retrievePrimeCD31()
    }
}
