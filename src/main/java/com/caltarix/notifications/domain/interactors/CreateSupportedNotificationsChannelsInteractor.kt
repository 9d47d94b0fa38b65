/*
 * Registers every channel listed by SupportedNotificationsChannels.getSupported(). The default
 * channel goes to its own repository, which takes no arguments. Every other channel gets its id,
 * name and description looked up through localizables and is created as user-facing.
 */
package com.caltarix.notifications.domain.interactors

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.notifications.data.repositories.CreateDefaultNotificationsChannelRepository
import com.caltarix.notifications.data.repositories.CreateNotificationsChannelRepository
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels

internal class CreateSupportedNotificationsChannelsInteractor(
    private val createDefaultNotificationsChannelRepository: CreateDefaultNotificationsChannelRepository,
    private val createNotificationsChannelRepository: CreateNotificationsChannelRepository,
    private val getLocalizablesInterface: GetLocalizablesInterface
) : () -> Unit {

    override fun invoke() {
        SupportedNotificationsChannels.getSupported().forEach {
            // For a default channel, its resource names are not read at all.
            if (it.defaultChannel) {
                createDefaultNotificationsChannelRepository()
            } else {
                createNotificationsChannelRepository(
                    channelId = getChannelDetailsFromLocalizables(it.channelIdResourceName),
                    channelName = getChannelDetailsFromLocalizables(it.channelNameResourceName),
                    channelDescription = getChannelDetailsFromLocalizables(it.channelDescriptionResourceName),
                    userFacing = true
                )
            }
        }
    }

    /**
     * Returns an empty string when the resource name is empty or the lookup reports it as not
     * found, so a missing entry never reaches getString.
     */
    private fun getChannelDetailsFromLocalizables(resourceName: String): String {
        if (resourceName.isNotEmpty() && !getLocalizablesInterface.isLocalizableNotFound(resourceName)) {
            return getLocalizablesInterface.getString(resourceName)
        }

        return ""
    }
}
