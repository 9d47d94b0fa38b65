package com.caltarix.prime.common.domain.repository

/**
 * Per-market flag telling whether the user is Prime on that market.
 */
interface IsPrimeSharedPreferenceDataSource {

    fun save(market: String, value: Boolean)

    fun clear()

    fun retrieve(market: String): Boolean

    fun isStored(market: String): Boolean
}
