/*
 * Creates the default notification channel when invoked, as a no-argument function delegating to
 * the notification manager.
 */
package com.caltarix.notifications.data.repositories

import com.caltarix.notifications.data.NotificationManager

internal class CreateDefaultNotificationsChannelRepository(private val notificationManager: NotificationManager) :
    () -> Unit {
    override fun invoke() = notificationManager.createDefaultNotificationChannel()
}
