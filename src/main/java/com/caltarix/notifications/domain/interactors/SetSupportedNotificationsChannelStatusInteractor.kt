/*
 * Turns a notification channel on or off, and refuses with DisabledInOSError when the OS blocks
 * either that channel or all notifications. If a provider function is registered under the
 * channel's preferences key, it runs first. Its Right value, not the requested flag, is what gets
 * stored in the status repository and returned, while a Left from it is passed through with
 * nothing stored. Channels with no provider store the requested flag directly.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.core.Either
import com.caltarix.domain.core.toLeft
import com.caltarix.domain.core.toRight
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.notifications.domain.errors.DisabledInOSError
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

class SetSupportedNotificationsChannelStatusInteractor(
    private val notificationsProviders: Map<String, (Boolean) -> Either<DomainError, Boolean>>,
    private val notificationsStatusRepository: NotificationsStatusRepository
) : (SupportedNotificationsChannels, Boolean) -> Either<DomainError, Boolean> {

    override operator fun invoke(
        channel: SupportedNotificationsChannels,
        isEnabled: Boolean
    ): Either<DomainError, Boolean> = with(channel) {
        if (!isEnabledInOS(this)) {
            DisabledInOSError().toLeft()
        } else {
            notificationsProviders[channelPreferencesKey]?.let { setupModification ->
                setupModification(isEnabled)
                    .let { eitherResult ->
                        when (eitherResult) {
                            is Either.Left -> eitherResult.value.toLeft()
                            is Either.Right -> applyStatusAndReturn(this, eitherResult.value)
                        }
                    }
            } ?: isEnabled
                .let { isEnabled -> applyStatusAndReturn(this, isEnabled) }
        }
    }

    /**
     * The status is written before it is wrapped in Right, so a Right result from invoke means the
     * repository was updated with that value.
     */
    private fun applyStatusAndReturn(notificationChannel: SupportedNotificationsChannels, isEnabled: Boolean) =
        with(notificationChannel) {
            applyStatusTo(this, isEnabled)
            isEnabled.toRight()
        }

    private fun applyStatusTo(notificationsChannel: SupportedNotificationsChannels, isEnabled: Boolean) {
        notificationsStatusRepository.setStatus(notificationsChannel, isEnabled)
    }

    private fun isEnabledInOS(notificationsChannel: SupportedNotificationsChannels) =
        notificationsStatusRepository.getStatus(notificationsChannel)
            .let { notificationsTypeStatus ->
                notificationsTypeStatus != NotificationsTypeStatus.ALL_DISABLED_IN_OS
                    && notificationsTypeStatus != NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS
            }
}
