/*
 * Stores one boolean flag per market key in a private shared-preferences file, with save, read,
 * presence check and full wipe; writes go through apply and are queued asynchronously.
 */
package com.caltarix.prime.common.repository.datasources

import android.content.Context
import android.content.SharedPreferences

import com.caltarix.prime.common.domain.repository.IsPrimeSharedPreferenceDataSource

private const val PREFERENCE_NAME: String = "IS_USER_PRIME"

internal class IsPrimeSharedPreferenceDataSourceImpl(context: Context) : IsPrimeSharedPreferenceDataSource {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

    override fun save(market: String, value: Boolean) {
        sharedPreferences.edit().putBoolean(market, value).apply()
    }

    override fun clear() {
        sharedPreferences.edit().clear().apply()
    }

    /**
     * A market that was never saved reads as false; isStored tells that case apart from a stored
     * false.
     */
    override fun retrieve(market: String): Boolean = sharedPreferences.getBoolean(market, false)

    override fun isStored(market: String): Boolean = sharedPreferences.contains(market)
}
