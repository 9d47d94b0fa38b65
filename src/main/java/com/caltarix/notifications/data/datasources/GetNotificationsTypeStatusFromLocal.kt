/*
 * Reads the in-app on/off flag for a notification channel from preferences and maps it to a
 * status. A null channel and a flag that was never saved both yield ENABLED.
 */
package com.caltarix.notifications.data.datasources

import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels

internal class GetNotificationsTypeStatusFromLocal(
    private val preferencesController: PreferencesControllerInterface
) : SimpleSource<SupportedNotificationsChannels, NotificationsTypeStatus> {
    override fun request(params: SupportedNotificationsChannels?): NotificationsTypeStatus =
        params?.let { channel ->
            if (preferencesController.getBooleanValue(channel.channelPreferencesKey, true)) {
                NotificationsTypeStatus.ENABLED
            } else {
                NotificationsTypeStatus.DISABLED_IN_APP
            }
        } ?: NotificationsTypeStatus.ENABLED
}
