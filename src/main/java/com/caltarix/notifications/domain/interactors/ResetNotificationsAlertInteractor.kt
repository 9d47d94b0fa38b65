/*
 * Clears stored alert state for two places, based on the booking status channel's status. The
 * profile settings alert is cleared whenever the operating system has not blocked that channel.
 * The my trips alert is cleared only when the channel is fully enabled. Because ENABLED is not
 * ALL_DISABLED_IN_OS, an enabled channel clears both places.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

internal class ResetNotificationsAlertInteractor(
    private val notificationsStatusRepository: NotificationsStatusRepository,
    private val notificationsAlertsRepository: NotificationsAlertsRepository
) : () -> Unit {
    override fun invoke() {
        // Covers every status except ALL_DISABLED_IN_OS, so this branch also runs when the channel
        // is off only inside the app.
        if (isBookingsStatusNotificationsEnabledAtOSLevel()) {
            notificationsAlertsRepository.resetShow(
                NotificationsAlertPlaces.PROFILE_SETTINGS.id
            )
        }
        // Runs only for ENABLED, and it queries the repository's status a second time.
        if (isBookingsStatusNotificationsEnabled()) {
            // In the nested apply blocks, resetClosed and resetShow resolve against the alerts
            // repository and id resolves against MY_TRIPS, so both calls act on the my trips id.
            notificationsAlertsRepository.apply {
                NotificationsAlertPlaces.MY_TRIPS.apply {
                    resetClosed(id)
                    resetShow(id)
                }
            }
        }
    }

    private fun isBookingsStatusNotificationsEnabledAtOSLevel() =
        notificationsStatusRepository.getStatus(
            SupportedNotificationsChannels.BookingStatusChannel()
        ) != NotificationsTypeStatus.ALL_DISABLED_IN_OS

    private fun isBookingsStatusNotificationsEnabled() =
        notificationsStatusRepository.getStatus(
            SupportedNotificationsChannels.BookingStatusChannel()
        ) == NotificationsTypeStatus.ENABLED
}
