/*
 * Exposes the shared-preference store of the last check-in request time, keyed by booking id, to
 * the trip-details module through three delegating calls.
 */
package com.caltarix.injector.adapter.checkin

import com.caltarix.checkin.data.LastUpdateCheckInSharedPreferenceSource
import com.caltarix.mytripdetails.data.LastUpdateCheckInSourceInterface

class LastUpdateCheckInSourceAdapter(private val lastUpdateCheckInSharedPreferenceSource: LastUpdateCheckInSharedPreferenceSource) : LastUpdateCheckInSourceInterface {

    override fun setLatestCheckInRequestTime(bookingId: String, time: Long) {
        lastUpdateCheckInSharedPreferenceSource.setLatestCheckInRequestTime(bookingId, time)
    }

    /**
     * The stored value is converted with toLong() before it is returned, so callers always get a
     * Long.
     */
    override fun getLatestCheckInRequestTime(bookingId: String): Long = lastUpdateCheckInSharedPreferenceSource.getLatestCheckInRequestTime(bookingId).toLong()

    override fun removeTimestampByBookingId(bookingId: String) {
        lastUpdateCheckInSharedPreferenceSource.removeTimestampByBookingId(bookingId)
    }
}
