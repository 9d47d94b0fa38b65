/*
 * Persists and reads per-booking check-in request times through the source, stamping the current
 * epoch milliseconds on write.
 */
package com.caltarix.mytripdetails.domain

import com.caltarix.mytripdetails.data.LastUpdateCheckInSourceInterface

class LastCheckInRequestRepositoryImpl(
    private val lastUpdateSharedPreferenceSource: LastUpdateCheckInSourceInterface
) : LastCheckInRequestRepository {
    override fun setLastUpdate(bookingId: String) {
        lastUpdateSharedPreferenceSource.setLatestCheckInRequestTime(bookingId, System.currentTimeMillis())
    }

    override fun getLastUpdate(bookingId: String): Long? {
        return lastUpdateSharedPreferenceSource.getLatestCheckInRequestTime(bookingId).let {
            // A stored 0 is reported as null, meaning no recorded request for that booking.
            if (it == 0L) {
                null
            } else {
                it
            }
        }
    }
}
