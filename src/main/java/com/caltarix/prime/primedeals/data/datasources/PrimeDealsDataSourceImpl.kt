/*
 * Stores whether the Prime deals banner was shown as one boolean in a private preferences file.
 * Reads default to false, so an unset or cleared flag counts as not shown.
 */
package com.caltarix.prime.primedeals.data.datasources

import android.content.Context
import android.content.SharedPreferences
import com.caltarix.prime.primedeals.domain.repository.PrimeDealsDataSource

class PrimeDealsDataSourceImpl(
    context: Context
) : PrimeDealsDataSource {

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(PRIME_DEALS_SHARED_PREFS_NAME, Context.MODE_PRIVATE)

    override fun saveIsPrimeDealsBannerShown(isShown: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean(PRIME_DEALS_BANNER_KEY, isShown)
            .apply()
    }

    /**
     * This clears the whole primeDeals file, not only the banner key, so any other entries in that
     * file are removed too.
     */
    override fun clearIsPrimeDealsBannerShown() {
        sharedPreferences
            .edit()
            .clear()
            .apply()
    }

    override fun retrieveIsPrimeDealsBannerShown(): Boolean =
        sharedPreferences.getBoolean(PRIME_DEALS_BANNER_KEY, false)

    companion object {
        private const val PRIME_DEALS_BANNER_KEY = "primeDealsBanner"
        private const val PRIME_DEALS_SHARED_PREFS_NAME = "primeDeals"
    }
}
