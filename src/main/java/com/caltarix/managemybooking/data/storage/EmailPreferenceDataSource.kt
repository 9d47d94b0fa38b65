package com.caltarix.managemybooking.data.storage

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.helpers.DateHelperInterface

class EmailPreferenceDataSource(val preferencesController: PreferencesControllerInterface, val dateHelper: DateHelperInterface) {

    /**
     * Returns timestamp of the last call for the bookingId.
     * @param bookingId BookingId of the booking.
     * @return Timestamp of the last call
     */
    operator fun get(bookingId: String): Long {
        return preferencesController.getLongValue(KEY_EMAIL_LAST_CALL_TIMESTAMP.format(bookingId))
    }

    /**
     * Saves the current time as the last call timestamp for the bookingId.
     * @param bookingId BookingId of the booking.
     */
    fun set(bookingId: String) {
        preferencesController.saveLongValue(KEY_EMAIL_LAST_CALL_TIMESTAMP.format(bookingId), dateHelper.now())
    }

    /**
     * Returns true if the last call is less than 24 hours old; otherwise removes the stored timestamp.
     */
    fun isValid(bookingId: String): Boolean {
        // A missing timestamp counts as 0, so the difference from now exceeds 24 hours and the
        // entry reads as expired.
        val lastCallTimeStamp = preferencesController.getLongValue(KEY_EMAIL_LAST_CALL_TIMESTAMP.format(bookingId)) ?: 0
        // Strict less-than: exactly 86400000 ms after the last call is already invalid.
        val isValid = dateHelper.now() - lastCallTimeStamp < MILLIS_24_HOURS
        if (!isValid) {
            // Expired entries are removed here, so a later get returns no stored call for this
            // booking.
            preferencesController.remove(KEY_EMAIL_LAST_CALL_TIMESTAMP.format(bookingId))
        }
        return (isValid)
    }

    companion object {
        /**
         * One key per booking; for example, booking "123" maps to
         * "KEY_EMAIL_LAST_CALL_TIMESTAMP_123".
         */
        private const val KEY_EMAIL_LAST_CALL_TIMESTAMP = "KEY_EMAIL_LAST_CALL_TIMESTAMP_%s"
        private const val MILLIS_24_HOURS = 86400000
    }

}
