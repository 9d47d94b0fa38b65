/*
 * Saves a PrimeCD31 as its string value under the "prime_CD31" preference key and reads back that
 * raw string.
 */
package com.caltarix.prime.common.data.datasources

import com.caltarix.data.storage.PreferencesController
import com.caltarix.domain.entities.prime.PrimeCD31

class PrimeCD31LocalDataSource(
    private val preferences: PreferencesController
) {

    fun savePrimeCD31(primeCD31: PrimeCD31) = preferences.saveStringValue(
        "prime_CD31",
        primeCD31.value
    )

    /**
     * Returns the stored string, not a PrimeCD31.
     */
    fun retrievePrimeCD31(): String =
        preferences.getStringValue("prime_CD31")
}
