/*
 * Presents one notification-channel row: once a channel is supplied it renders the row's localized
 * name, description and current switch state. When the user flips the switch, it sends the change
 * through the status interactor on the executor and updates the switch from the result. On success
 * it records an analytics event and sets the switch to the returned value. On error it re-reads
 * the stored state, and first opens the Android settings page if the error is DisabledInOSError.
 * The view is held weakly, so every view call is skipped once it has been released.
 */
package com.caltarix.notifications.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.navigation.Page
import com.caltarix.notifications.domain.errors.DisabledInOSError
import com.caltarix.notifications.domain.interactors.SetSupportedNotificationsChannelStatusInteractor
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.presentation.models.NotificationsSettingsItemUiModel
import com.caltarix.notifications.presentation.tracker.getNotificationType
import com.caltarix.notifications.presentation.tracker.getStatus
import java.lang.ref.WeakReference

internal class NotificationsSettingsItemPresenter(
    private val view: WeakReference<View>,
    private val localizablesInterface: GetLocalizablesInterface,
    private val isNotificationsTypeEnabledInteractor: (String) -> Boolean,
    private val setSupportedNotificationsChannelStatusInteractor: SetSupportedNotificationsChannelStatusInteractor,
    private val executor: Executor,
    private val androidSettingsPage: Page<Unit>,
    private val trackerController: TrackerController
) {

    interface View {
        fun renderData(item: NotificationsSettingsItemUiModel)
        fun setSwitchStatus(enabled: Boolean)
    }

    /**
     * Null until setSupportedNotificationsChannels runs; until then renderData, onSwitchChanged
     * and tracking all do nothing.
     */
    private var channel: SupportedNotificationsChannels? = null

    fun setSupportedNotificationsChannels(channel: SupportedNotificationsChannels) {
        this.channel = channel
        renderData()
    }

    /**
     * The channel is captured here, so the interactor always gets the channel that was current
     * when the switch moved.
     */
    fun onSwitchChanged(status: Boolean) {
        channel?.let { notificationsChannel ->
            executor.enqueueAndDispatch(
                { setSupportedNotificationsChannelStatusInteractor.invoke(notificationsChannel, status) },
                { errorOrBoolean: Either<DomainError, Boolean> ->
                    when (errorOrBoolean) {
                        is Either.Left -> manageSwitchError(notificationsChannel, errorOrBoolean.value)
                        is Either.Right -> {
                            // The returned flag, not the requested status, drives both tracking
                            // and the switch, so the switch shows what the interactor actually
                            // stored.
                            val enabled = errorOrBoolean.value
                            // The tracking reads the channel field at callback time, not the value
                            // captured above.
                            trackNotificationsStatus(enabled)
                            view.get()?.setSwitchStatus(enabled)
                        }
                    }
                }
            )
        }
    }

    /**
     * Whatever the error, the switch is reset to the value the enabled-check reports now, which
     * undoes the user's toggle if nothing was saved.
     */
    private fun manageSwitchError(channels: SupportedNotificationsChannels, e: DomainError) {
        if (e is DisabledInOSError) {
            androidSettingsPage.navigate(null)
        }
        view.get()?.setSwitchStatus(isChannelEnabled(channels))
    }

    private fun renderData() {
        channel?.let { notificationsChannels ->
            view.get()?.renderData(
                NotificationsSettingsItemUiModel(
                    localizablesInterface.getString(notificationsChannels.channelNameResourceName),
                    localizablesInterface.getString(notificationsChannels.channelDescriptionResourceName),
                    isChannelEnabled(notificationsChannels)
                )
            )
        }
    }

    /**
     * Converts the channel to its legacy notifications type and asks the injected check whether
     * that type is enabled; the item renderer and the error path both rely on this.
     */
    private fun isChannelEnabled(channels: SupportedNotificationsChannels) =
        isNotificationsTypeEnabledInteractor.invoke(SupportedNotificationsChannels.getLegacyNotificationsTypeFrom(channels))

    private fun trackNotificationsStatus(enabled: Boolean) {
        channel?.run {
            // The event label fills the two placeholders with the status text for the new value
            // and the channel's notification type.
            trackerController.trackAnalyticsEvent(
                "my_area_notifications",
                "my_area_notifications",
                String.format(
                    "my_area_notifications_%s_%s",
                    getStatus(enabled),
                    getNotificationType(this)
                )
            )
        }
    }
}
