/*
 * Reads and writes one last-update timestamp per booking in preferences, each stored under a key
 * built by inserting the booking id into a fixed template.
 */
package com.caltarix.managemybooking.data.storage

import com.caltarix.domain.core.preferences.PreferencesControllerInterface

class LastUpdatePreferenceDataSource(val preferencesController: PreferencesControllerInterface) {

    /**
     * Returns the last update timestamp stored for the bookingId.
     */
    operator fun get(bookingId: String): Long {
        return preferencesController.getLongValue(KEY_MANAGE_BOOKING_LAST_UPDATE.format(bookingId))
    }

    /**
     * Overwrites the stored value for this booking with a timestamp the caller supplies, unlike
     * the email and invoice data sources, which save the current time.
     */
    operator fun set(bookingId: String, lastUpdateDate: Long) {
        preferencesController.saveLongValue(KEY_MANAGE_BOOKING_LAST_UPDATE.format(bookingId), lastUpdateDate)
    }

    companion object {
        private const val KEY_MANAGE_BOOKING_LAST_UPDATE = "KEY_MANAGE_BOOKING_LAST_UPDATE_%s"
    }

}
