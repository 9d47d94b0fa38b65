/*
 * Resolves whether a notifications channel is enabled by combining the OS status with a locally
 * stored preference. The OS status is consulted first, and the local value only matters when the
 * OS reports ENABLED. Writes go to the local store alone.
 */
package com.caltarix.notifications.data.repositories

import com.caltarix.domain.repositories.SimpleSource
import com.caltarix.domain.repositories.UpdateableWithParam
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.domain.repositories.NotificationsStatusRepository

internal class NotificationsStatusRepositoryImpl(
    private val getNotificationsTypeStatusFromLocal: SimpleSource<SupportedNotificationsChannels, NotificationsTypeStatus>,
    private val getNotificationsTypeStatusFromOS: SimpleSource<SupportedNotificationsChannels, NotificationsTypeStatus>,
    private val setNotificationsTypeStatusInLocal: UpdateableWithParam<SupportedNotificationsChannels, Boolean>
) : NotificationsStatusRepository {

    override fun getStatus(notificationsChannel: SupportedNotificationsChannels): NotificationsTypeStatus {
        val osStatus = getNotificationsTypeStatusFromOS.request(notificationsChannel)

        // For example, if the OS reports any status other than ENABLED, that status is returned as
        // is and the local value is never read.
        return if (osStatus == NotificationsTypeStatus.ENABLED) {
            getNotificationsTypeStatusFromLocal.request(notificationsChannel)
        } else {
            osStatus
        }
    }

    /**
     * Setting true cannot override an OS-level block; getStatus still returns the OS status in
     * that case.
     */
    override fun setStatus(notificationsChannel: SupportedNotificationsChannels, isActive: Boolean) {
        setNotificationsTypeStatusInLocal.update(notificationsChannel, isActive)
    }

    override fun isEnabled(notificationsChannel: SupportedNotificationsChannels) =
        getStatus(notificationsChannel) == NotificationsTypeStatus.ENABLED
}
