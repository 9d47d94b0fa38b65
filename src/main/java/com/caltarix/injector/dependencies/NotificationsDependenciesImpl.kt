/*
 * Supplies the notifications module with its bookings repository by forwarding the request to the
 * shared Injector, adding no wrapping or caching here.
 */
package com.caltarix.injector.dependencies

import com.caltarix.injector.Injector
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository
import com.caltarix.notifications.di.NotificationsDependencies

class NotificationsDependenciesImpl(private val injector: Injector) : NotificationsDependencies {
    override fun provideNotificationBookingRepository(): NotificationsBookingsRepository {
        return injector.provideNotificationBookingRepository()
    }
}
