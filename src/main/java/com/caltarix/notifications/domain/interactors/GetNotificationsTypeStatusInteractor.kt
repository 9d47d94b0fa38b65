/*
 * Returns the stored status for the given channel by delegating straight to
 * NotificationsStatusRepository.getStatus, with no mapping of its own.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

internal class GetNotificationsTypeStatusInteractor(
    private val notificationsStatusRepository: NotificationsStatusRepository
) : (SupportedNotificationsChannels) -> NotificationsTypeStatus {

    /**
     * Any channel passed in is forwarded as is.
     */
    override operator fun invoke(channel: SupportedNotificationsChannels): NotificationsTypeStatus {
        return notificationsStatusRepository.getStatus(channel)
    }
}
