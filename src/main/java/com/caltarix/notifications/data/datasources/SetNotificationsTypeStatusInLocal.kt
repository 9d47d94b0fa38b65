/*
 * Saves a channel's in-app enabled flag under two preference keys: the channel's own key and the
 * key from getLegacyNotificationsTypeFrom. A null channel writes nothing.
 */
package com.caltarix.notifications.data.datasources

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.repositories.UpdateableWithParam
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels

internal class SetNotificationsTypeStatusInLocal(
    private val preferencesControllerInterface: PreferencesControllerInterface
) : UpdateableWithParam<SupportedNotificationsChannels, Boolean> {
    override fun update(channels: SupportedNotificationsChannels?, notificationsEnabled: Boolean) {
        channels?.let {
            // GetNotificationsTypeStatusFromLocal reads this key, so a false saved here later
            // reads back as DISABLED_IN_APP.
            preferencesControllerInterface.saveBooleanValue(it.channelPreferencesKey, notificationsEnabled)
            // Keep the legacy key in sync as well
            preferencesControllerInterface.saveBooleanValue(
                SupportedNotificationsChannels.getLegacyNotificationsTypeFrom(it),
                notificationsEnabled
            )
        }
    }
}
