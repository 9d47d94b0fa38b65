/*
 * Drives a bottom-sheet modal that asks the user to turn on booking-status notifications in the
 * MY_TRIPS place. Its texts are picked from the current status of the booking-status channel: when
 * that channel or all notifications are off at the OS level, the modal points to the system
 * settings, and otherwise it offers to enable the channel in the app. The view is held weakly, so
 * every call that reaches the view does nothing once the view is gone. Showing the modal records
 * the alert time for MY_TRIPS. Load, enable and close are tracked with that alert time status as a
 * suffix.
 */
package com.caltarix.notifications.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.navigation.Page
import com.caltarix.notifications.domain.interactors.GetNotificationsAlertTimeStatusInteractor
import com.caltarix.notifications.domain.interactors.GetNotificationsTypeStatusInteractor
import com.caltarix.notifications.domain.interactors.SetSupportedNotificationsChannelStatusInteractor
import com.caltarix.notifications.domain.interactors.UpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor
import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.presentation.models.NotificationsAlertModalUiModel
import java.lang.ref.WeakReference

/**
 * The host calls initPresenter once the view exists, then onModalShown when the sheet becomes
 * visible, and refresh whenever the texts must follow a status change, for example after returning
 * from system settings.
 */
internal class NotificationsAlertBottomSheetPresenter(
    private val view: WeakReference<View>,
    private val localizablesInterface: GetLocalizablesInterface,
    private val getNotificationsTypeStatusInteractor: GetNotificationsTypeStatusInteractor,
    private val setSupportedNotificationsChannelStatusInteractor: SetSupportedNotificationsChannelStatusInteractor,
    private val updateNotificationsAlertFirstTimeAndOneWeekLaterInteractor: UpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor,
    private val androidSettingsPage: Page<Unit>,
    private val executor: Executor,
    private val trackerController: TrackerController,
    private val getNotificationsAlertTimeStatusInteractor: GetNotificationsAlertTimeStatusInteractor
) {

    /**
     * Only renders, with no tracking; the load event waits for onModalShown, so it is sent when
     * the sheet is actually visible.
     */
    fun initPresenter() {
        renderData()
    }

    fun refresh() {
        renderData()
    }

    fun onModalShown() {
        // Runs before trackOnLoad, so the time status used in the load event label is read after
        // this update.
        updateNotificationsAlertFirstTimeAndOneWeekLaterInteractor.invoke(NotificationsAlertPlaces.MY_TRIPS)
        trackOnLoad()
    }

    /**
     * The description and button keys each query the channel status on their own; only the title
     * key is fixed.
     */
    private fun renderData() {
        view.get()?.renderData(
            NotificationsAlertModalUiModel(
                alertModalTitle = localizablesInterface.getString("notification_mytrips_detail_modal_title"),
                alertModalDescription = localizablesInterface.getString(getAlertModalDescriptionKey()),
                alertModalButton = localizablesInterface.getString(getAlertModalButtonKey())
            )
        )
    }

    /**
     * The click is tracked before the branch, so it is counted whichever path follows.
     */
    fun onAlertButtonClicked() {
        trackOnClick()
        // Only the two OS-level disabled statuses send the user to settings; any other status,
        // including ones added later, enables the channel in the app.
        when (getNotificationsTypeStatusInteractor.invoke(SupportedNotificationsChannels.BookingStatusChannel())) {
            NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS,
            NotificationsTypeStatus.ALL_DISABLED_IN_OS -> goToSettings()
            else -> enableBookingsStatusNotifications()
        }
    }

    private fun getAlertModalDescriptionKey(): String =
        when (getNotificationsTypeStatusInteractor.invoke(SupportedNotificationsChannels.BookingStatusChannel())) {
            NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS,
            NotificationsTypeStatus.ALL_DISABLED_IN_OS -> "notification_mytrips_detail_modal_description_os"

            else -> "notification_mytrips_detail_modal_description"
        }

    private fun getAlertModalButtonKey(): String =
        when (getNotificationsTypeStatusInteractor.invoke(SupportedNotificationsChannels.BookingStatusChannel())) {
            NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS,
            NotificationsTypeStatus.ALL_DISABLED_IN_OS -> "notification_cta_go_to_settings"

            else -> "notification_mytrips_card_cta"
        }

    private fun goToSettings() = androidSettingsPage.navigate(null)

    /**
     * The channel write runs through the executor; its result comes back to the callback below.
     */
    private fun enableBookingsStatusNotifications() {
        executor.enqueueAndDispatch(
            {
                setSupportedNotificationsChannelStatusInteractor.invoke(
                    SupportedNotificationsChannels.BookingStatusChannel(),
                    true
                )
            },
            { result: Either<DomainError, Boolean> ->
                when (result) {
                    // Errors are ignored and the modal stays open
                    is Either.Left -> Unit
                    is Either.Right -> {
                        result.value
                        // Any Right closes the modal, whether its Boolean is true or false;
                        // nothing happens if the view is gone.
                        view.get()?.close()
                    }
                }
            }
        )
    }

    fun onDismissModal() {
        trackOnClose()
    }

    /**
     * With String.format, a time status whose string form is "abc" gives the action
     * "my_trips_notifications_modal_onload_pag:myarfl_abc".
     */
    private fun trackOnLoad() {
        trackEvent(String.format("my_trips_notifications_modal_onload_pag:myarfl_%s", getNotificationsAlertTimeStatusInteractor.invoke(NotificationsAlertPlaces.MY_TRIPS)))
    }

    private fun trackOnClose() {
        trackEvent(String.format("my_trips_notifications_modal_close_pag:myarfl_%s", getNotificationsAlertTimeStatusInteractor.invoke(NotificationsAlertPlaces.MY_TRIPS)))
    }

    private fun trackOnClick() {
        trackEvent(String.format("my_trips_notifications_modal_enable_pag:myarfl_%s", getNotificationsAlertTimeStatusInteractor.invoke(NotificationsAlertPlaces.MY_TRIPS)))
    }

    /**
     * All three events share this category and the "on_load_events" group, including close and
     * enable; only the action string tells them apart.
     */
    private fun trackEvent(eventAction: String) = trackerController.trackAnalyticsEvent(
        "my_trips_details_notifications_turn_on",
        "on_load_events",
        eventAction
    )

    /**
     * Implemented by the sheet that owns this presenter; close is called only after a successful
     * channel enable.
     */
    interface View {
        fun renderData(alertModal: NotificationsAlertModalUiModel)
        fun close()
    }
}
