/*
 * Copies the on/off switches stored under older preference keys into the per-channel local status.
 * The "status" key maps to the deals channel and "flights_notifications" maps to the booking
 * status channel. Every call reads both keys and writes both channels again.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.repositories.UpdateableWithParam
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels

internal class MigrateNotificationsPreferencesKeysInteractor(
    private val preferencesController: PreferencesControllerInterface,
    private val setNotificationsTypeStatusInLocal: UpdateableWithParam<SupportedNotificationsChannels, Boolean>
) : () -> Unit {

    /**
     * Deals is migrated before booking status; the two steps share no state, so their order does
     * not change the result.
     */
    override operator fun invoke() {
        migrateDealsPreferences()
        migrateFlightsPreferences()
    }

    private fun migrateDealsPreferences() {
        migrateNotificationsPreferences(
            key = "status",  // Key from old App
            channels = SupportedNotificationsChannels.DealsChannel()
        )
    }

    private fun migrateFlightsPreferences() {
        migrateNotificationsPreferences(
            key = "flights_notifications",  // Key from old App
            channels = SupportedNotificationsChannels.BookingStatusChannel()
        )
    }

    private fun migrateNotificationsPreferences(key: String, channels: SupportedNotificationsChannels) {
        // When the old key is absent the default true is used, so that channel is written as
        // enabled.
        val status = preferencesController.getBooleanValue(key, true)
        setNotificationsTypeStatusInLocal.update(channels, status)
    }
}
