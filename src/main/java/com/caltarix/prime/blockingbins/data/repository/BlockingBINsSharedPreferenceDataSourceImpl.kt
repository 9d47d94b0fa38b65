/*
 * Keeps the blocking-BIN flags in one private SharedPreferences file. One Boolean key holds the
 * subscription-removed flag. Each BlockingBinsTouchpoint has its own eligibility key, named after
 * the enum constant. Writes use apply(), so they are queued asynchronously while later reads in
 * the same process see the new value.
 */
package com.caltarix.prime.blockingbins.data.repository

import android.content.Context
import android.content.SharedPreferences

import com.caltarix.domain.adapter.BlockingBinsTouchpoint
import com.caltarix.prime.blockingbins.domain.repository.BlockingBINsSharedPreferenceDataSource

internal class BlockingBINsSharedPreferenceDataSourceImpl(
    context: Context,
) : BlockingBINsSharedPreferenceDataSource {

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private val sharedPreferences: SharedPreferences = context.getSharedPreferences(BLOCKING_BINS_ENABLE_SHARED_PREF, Context.MODE_PRIVATE)

    override fun saveSubscriptionRemoved(isRemoved: Boolean) = sharedPreferences.edit().putBoolean(
        BLOCKING_BINS_SUBSCRIPTION_REMOVED,
        isRemoved
    ).apply()

    override fun clearSubscriptionRemoved() = sharedPreferences.edit().remove(
        BLOCKING_BINS_SUBSCRIPTION_REMOVED
    ).apply()

    /**
     * Reads false when the flag was never saved or was cleared.
     */
    override fun isSubscriptionRemoved(): Boolean = sharedPreferences.getBoolean(
        BLOCKING_BINS_SUBSCRIPTION_REMOVED,
        false
    )

    /**
     * The enum name is the key, so saving twice for the same touchpoint overwrites the earlier
     * value.
     */
    override fun saveEligibleForSubscription(touchpoint: BlockingBinsTouchpoint, isEligible: Boolean) =
        sharedPreferences.edit().putBoolean(touchpoint.name, isEligible).apply()

    /**
     * Removes every touchpoint key in one editor commit but leaves the subscription-removed key in
     * place.
     */
    override fun clearEligibleForSubscription() {
        sharedPreferences.edit().apply {
            BlockingBinsTouchpoint.values().forEach { remove(it.name) }
        }.apply()
    }

    // Eligible only when no touchpoint has been marked as not eligible
    fun isEligibleForSubscription(): Boolean =
        BlockingBinsTouchpoint.values().all { sharedPreferences.getBoolean(it.name, true) }

    /**
     * A missing key reads as eligible (true). A null touchpoint falls back to the all-touchpoints
     * check, so one stored false at any touchpoint makes the result false.
     */
    override fun isEligibleForSubscription(touchpoint: BlockingBinsTouchpoint?): Boolean = touchpoint?.let {
        sharedPreferences.getBoolean(touchpoint.name, true)
    } ?: isEligibleForSubscription()

    companion object {
        private const val BLOCKING_BINS_ENABLE_SHARED_PREF = "blockingBINs"
        private const val BLOCKING_BINS_SUBSCRIPTION_REMOVED = "SubscriptionRemoved"
    }
}
