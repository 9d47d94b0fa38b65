/*
 * Decides whether to show the booking-status notifications alert: the user must be logged in and
 * the booking-status channel must be disabled either inside the app or for that channel in the OS.
 * When every notification is disabled in the OS, or the channel is enabled, it returns false.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.session.SessionController
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

class ShowBookingsStatusNotificationsAlertInteractor(
    private val notificationsStatusRepository: NotificationsStatusRepository,
    private val sessionController: SessionController
) : () -> Boolean {

    override operator fun invoke(): Boolean =
        sessionController.isLoggedIn() && isBookingsStatusNotificationsDisabled()

    private fun isBookingsStatusNotificationsDisabled() =
        with(notificationsStatusRepository.getStatus(SupportedNotificationsChannels.BookingStatusChannel())) {
            this == NotificationsTypeStatus.DISABLED_IN_APP || this == NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS
        }
}
