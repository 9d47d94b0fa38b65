/*
 * Reports whether notifications are enabled at the operating-system level by asking the
 * notifications NotificationManager. No other setting is checked here.
 */
package com.caltarix.injector.adapter.notifications

import com.caltarix.data.notification.NotificationsProvider
import com.caltarix.notifications.data.NotificationManager

class NotificationsProviderAdapter(private val notificationManager: NotificationManager) : NotificationsProvider {
    override fun getNotificationStatus(): Boolean {
        return notificationManager.isNotificationsEnabledInOS()
    }
}
