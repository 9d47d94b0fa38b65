package com.caltarix.notifications.data.repositories

import com.caltarix.notifications.data.NotificationManager

/**
 * Function type taking channel id, name, description and whether to hide the icon, in that order.
 */
internal class CreateNotificationsChannelRepository(private val notificationManager: NotificationManager) :
    (String, String, String, Boolean) -> Unit {
    override fun invoke(channelId: String, channelName: String, channelDesciption: String, hideIcon: Boolean) =
        notificationManager.createNotificationChannel(channelId, channelName, channelDesciption,
            hideIcon = hideIcon)
}
