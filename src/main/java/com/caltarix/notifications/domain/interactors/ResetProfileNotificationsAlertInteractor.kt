/*
 * Clears the stored shown state of the profile-settings notifications alert, but only when
 * notifications are not disabled for the whole app at the OS level. Callers run it as a
 * no-argument function, and when the OS has everything disabled nothing is reset.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsAlertsRepository
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

class ResetProfileNotificationsAlertInteractor(
    private val notificationsStatusRepository: NotificationsStatusRepository,
    private val notificationsAlertsRepository: NotificationsAlertsRepository
) : () -> Unit {
    override operator fun invoke() = resetProfileNotificationsAlert()

    private fun resetProfileNotificationsAlert() {
        if (isBookingsStatusNotificationsEnabledAtOSLevel()) {
            notificationsAlertsRepository.resetShow(NotificationsAlertPlaces.PROFILE_SETTINGS.id)
        }
    }

    /**
     * Only ALL_DISABLED_IN_OS counts as disabled here, so a channel-level OS block or an in-app
     * disable still returns true and lets the reset happen.
     */
    private fun isBookingsStatusNotificationsEnabledAtOSLevel(): Boolean =
        notificationsStatusRepository.getStatus(SupportedNotificationsChannels.DefaultChannel())
            .let { status -> status != NotificationsTypeStatus.ALL_DISABLED_IN_OS }
}
