/*
 * Tells whether notifications are allowed at the operating system level, judged only from the
 * default channel's status.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

internal class IsNotificationsTypeEnabledInOSInteractor(
    private val notificationsStatusRepository: NotificationsStatusRepository
) : () -> Boolean {

    override operator fun invoke(): Boolean {
        // Any status other than ALL_DISABLED_IN_OS counts as enabled, including statuses where the
        // app itself has turned the type off.
        return notificationsStatusRepository.getStatus(SupportedNotificationsChannels.DefaultChannel()) != NotificationsTypeStatus.ALL_DISABLED_IN_OS
    }
}
