/*
 * Decides whether the profile settings screen shows the notifications alert, reusing the
 * first-time-and-one-week-later rules under the PROFILE_SETTINGS place.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.session.SessionController
import com.caltarix.notifications.data.repositories.NotificationsBookingsRepository
import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

class ShowProfileNotificationsAlertInteractor(
    notificationsStatusRepository: NotificationsStatusRepository,
    sessionController: SessionController,
    bookingRepositoryNotifications: NotificationsBookingsRepository,
    notificationsAlertsRepository: NotificationsAlertsRepository
) : ShowNotificationsAlertFirstTimeAndOneWeekLaterInteractor(
    notificationsStatusRepository = notificationsStatusRepository,
    sessionController = sessionController,
    bookingRepositoryNotifications = bookingRepositoryNotifications,
    notificationsAlertsRepository = notificationsAlertsRepository
),
    () -> Boolean {

    /**
     * Only ALL_DISABLED_IN_OS passes, so an in-app or single-channel disable does not show this
     * alert. ResetProfileNotificationsAlertInteractor resets this place's shown state once the OS
     * no longer has everything disabled.
     */
    override operator fun invoke(): Boolean =
        super.invoke(NotificationsAlertPlaces.PROFILE_SETTINGS) { it == NotificationsTypeStatus.ALL_DISABLED_IN_OS }
}
