/*
 * Keeps prime mode data as Gson JSON in a private SharedPreferences file, with one entry per
 * market key. save serializes and writes the entry, retrieve reads it back and deserializes it,
 * and clear removes it.
 */
package com.caltarix.prime.primemode.data.repository.datasources

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.prime.primemode.domain.repository.PrimeModeDataSharedPreferenceDataSource

class PrimeModeDataSharedPreferenceDataSourceImpl(
    context: Context,
    private val gson: Gson
) : PrimeModeDataSharedPreferenceDataSource {

    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(PREFERENCES_PRIME_MODE_DATA, Context.MODE_PRIVATE)

    override fun save(market: String, primeModeData: PrimeMembershipStatus.PrimeMode) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a retrieve straight after save already sees the new value.
        sharedPreferences.edit().putString(market, gson.toJson(primeModeData)).apply()
    }

    override fun clear(market: String) {
        // Clearing any market also removes the shared "PrimeModeDebug" entry, which is not keyed
        // by market.
        sharedPreferences.edit().remove(market).remove("PrimeModeDebug").apply()
    }

    // Gson yields null when nothing is stored for the market
    override fun retrieve(market: String): PrimeMembershipStatus.PrimeMode? {
        return gson.fromJson(sharedPreferences.getString(market, ""), PrimeMembershipStatus.PrimeMode::class.java)
    }

    companion object {
        /**
         * Name of the preferences file, separate from the files used for other preferences.
         */
        private const val PREFERENCES_PRIME_MODE_DATA = "primeModeData"
    }
}
