/*
 * Checks whether a notification type, given as a string, is enabled for its channel.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

internal class IsNotificationsTypeEnabledInteractor(
    private val notificationsStatusRepository: NotificationsStatusRepository
) : (String) -> Boolean {

    override operator fun invoke(notificationsType: String): Boolean {
        // The string is first resolved to a channel by getSupportedNotificationsChannelFrom; the
        // repository's isEnabled then gives the answer.
        return notificationsStatusRepository.isEnabled(
            SupportedNotificationsChannels.getSupportedNotificationsChannelFrom(notificationsType)
        )
    }
}
