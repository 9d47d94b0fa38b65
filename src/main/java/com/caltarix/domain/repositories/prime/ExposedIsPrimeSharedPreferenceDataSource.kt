package com.caltarix.domain.repositories.prime

/**
 * Whether the user is a Prime member, stored per market website.
 */
interface ExposedIsPrimeSharedPreferenceDataSource {

    fun save(market: String, isPrime: Boolean)

    fun clear()

    fun retrieve(market: String): Boolean

    fun isStored(market: String): Boolean
}
