/*
 * Decides whether the my-trip details screen shows the notifications alert, by delegating to the
 * shared first-time-and-one-week-later check with the MY_TRIPS place.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.session.SessionController
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository
import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

class ShowMyTripDetailsNotificationsAlertInteractor(
    notificationsStatusRepository: NotificationsStatusRepository,
    sessionController: SessionController,
    bookingRepositoryNotifications: NotificationsBookingsRepository,
    notificationsAlertsRepository: NotificationsAlertsRepository
) : ShowNotificationsAlertFirstTimeAndOneWeekLaterInteractor(
    notificationsStatusRepository,
    sessionController,
    bookingRepositoryNotifications,
    notificationsAlertsRepository
),
    () -> Boolean {

    /**
     * Any status other than ENABLED passes, so in-app, channel-level and whole-OS disables all
     * qualify; the login, upcoming-trip and show-history rules come from the base class. Show
     * timestamps are kept under MY_TRIPS.id, the same id whose closed count the trips list checks.
     */
    override operator fun invoke(): Boolean =
        super.invoke(NotificationsAlertPlaces.MY_TRIPS) { it != NotificationsTypeStatus.ENABLED }
}
