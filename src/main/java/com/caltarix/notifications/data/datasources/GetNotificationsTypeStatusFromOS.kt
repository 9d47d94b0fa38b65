/*
 * Asks the project's NotificationManager for a channel's status, and answers ENABLED for a null
 * channel without calling the manager.
 */
package com.caltarix.notifications.data.datasources

import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.notifications.data.NotificationManager
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels

internal class GetNotificationsTypeStatusFromOS(
    private val notificationManager: NotificationManager
) : SimpleSource<SupportedNotificationsChannels, NotificationsTypeStatus> {
    override fun request(params: SupportedNotificationsChannels?): NotificationsTypeStatus = params?.let { channel ->
        notificationManager.getNotificationChannelStatus(channel)
    } ?: NotificationsTypeStatus.ENABLED
}
