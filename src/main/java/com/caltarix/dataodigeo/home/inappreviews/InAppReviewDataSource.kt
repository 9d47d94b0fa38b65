/*
 * Stores a single app-open counter in a private SharedPreferences file, and reads of the counter
 * return 1 until a value has been saved.
 */
package com.caltarix.dataodigeo.home.inappreviews

import android.content.Context
import android.content.SharedPreferences

class InAppReviewDataSource(context: Context) {
    private val sharedPreferences = context.getSharedPreferences(INAPP_REVIEW, Context.MODE_PRIVATE)

    /**
     * Reads the preferences again on every access instead of caching the count.
     */
    val opens: Int
        get() = sharedPreferences.getInt(OPEN, 1)

    fun saveOpens(opens: Int) {
        sharedPreferences.edit().putInt(OPEN, opens).apply()
    }

    companion object {
        private const val OPEN = "open"
        private const val INAPP_REVIEW = "inappreview"
    }
}
