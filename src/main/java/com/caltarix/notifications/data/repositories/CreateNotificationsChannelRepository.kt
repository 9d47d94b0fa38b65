package com.caltarix.notifications.data.repositories

import com.caltarix.notifications.data.NotificationManager

/**
 * Function type taking channel id, name, description and whether the channel is user facing, in
 * that order; a user-facing channel is created again over an existing one.
 */
internal class CreateNotificationsChannelRepository(private val notificationManager: NotificationManager) :
    (String, String, String, Boolean) -> Unit {
    override fun invoke(channelId: String, channelName: String, channelDescription: String, userFacing: Boolean) =
        notificationManager.createNotificationChannel(channelId, channelName, channelDescription,
            forceCreate = userFacing)
}
