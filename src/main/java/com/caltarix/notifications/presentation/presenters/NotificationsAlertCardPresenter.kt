/*
 * Drives a dismissable card in the MY_TRIPS place that invites the user to turn on booking-status
 * notifications. Title and description are fixed, and the button text follows the booking-status
 * channel status: when the channel or all notifications are off at the OS level, the button opens
 * system settings, and otherwise it enables the channel through the executor. Closing the card
 * records the dismissal for MY_TRIPS before hiding it. The view is held weakly, so rendering and
 * closing are skipped once it is gone. Tracking labels are fixed strings with no time suffix.
 */
package com.caltarix.notifications.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.navigation.Page
import com.caltarix.notifications.domain.interactors.GetNotificationsTypeStatusInteractor
import com.caltarix.notifications.domain.interactors.SetSupportedNotificationsChannelStatusInteractor
import com.caltarix.notifications.domain.interactors.UpdateNotificationsAlertCardInteractor
import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.domain.models.NotificationsTypeStatus
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.presentation.models.NotificationsAlertCardUiModel
import java.lang.ref.WeakReference

internal class NotificationsAlertCardPresenter(
    private val view: WeakReference<View>,
    private val localizablesInterface: GetLocalizablesInterface,
    private val updateNotificationsAlertCardInteractor: UpdateNotificationsAlertCardInteractor,
    private val getNotificationsTypeStatusInteractor: GetNotificationsTypeStatusInteractor,
    private val setSupportedNotificationsChannelStatusInteractor: SetSupportedNotificationsChannelStatusInteractor,
    private val androidSettingsPage: Page<Unit>,
    private val executor: Executor,
    private val trackerController: TrackerController
) {

    /**
     * Load is tracked here and not in refresh, so calling refresh again sends no extra load
     * events.
     */
    fun initPresenter() {
        trackOnLoad()
        renderData()
    }

    fun refresh() {
        renderData()
    }

    /**
     * The card is shown only after its texts are set, so it never appears empty; if the view is
     * gone, neither happens.
     */
    private fun renderData() {
        view.get()?.apply {
            renderData(
                NotificationsAlertCardUiModel(
                    alertTitle = localizablesInterface.getString("notification_mytrips_card_title"),
                    alertDescription = localizablesInterface.getString("notification_mytrips_card_description"),
                    alertButton = localizablesInterface.getString(getAlertButtonKey())
                )
            )
            showView()
        }
    }

    /**
     * The enable event is tracked before the branch, so it also counts clicks that only open
     * system settings.
     */
    fun onAlertButtonClicked() {
        trackOnEnable()
        when (getNotificationsTypeStatusInteractor.invoke(SupportedNotificationsChannels.BookingStatusChannel())) {
            NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS,
            NotificationsTypeStatus.ALL_DISABLED_IN_OS -> goToSettings()
            else -> enableBookingsStatusNotifications()
        }
    }

    /**
     * The close event is always tracked, but the dismissal is recorded only while the view still
     * exists, so a close after the view is gone leaves no dismissal record.
     */
    fun onClosedButtonClicked() {
        trackOnClose()
        view.get()?.also {
            updateNotificationsAlertCardInteractor.invoke(NotificationsAlertPlaces.MY_TRIPS)
            it.closeView()
        }
    }

    /**
     * Only this key depends on the status; refresh re-reads it, so the button text can change
     * after the user returns from settings.
     */
    private fun getAlertButtonKey(): String =
        when (getNotificationsTypeStatusInteractor.invoke(SupportedNotificationsChannels.BookingStatusChannel())) {
            NotificationsTypeStatus.CHANNEL_DISABLED_IN_OS,
            NotificationsTypeStatus.ALL_DISABLED_IN_OS -> "notification_cta_go_to_settings"

            else -> "notification_mytrips_card_cta"
        }

    private fun goToSettings() = androidSettingsPage.navigate(null)

    /**
     * No dismissal is recorded on this path; the card is only hidden.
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
                    // Errors are ignored and the card stays visible
                    is Either.Left -> Unit
                    is Either.Right -> {
                        result.value
                        // Any Right hides the card, whatever its Boolean value; a Left leaves the
                        // card on screen.
                        view.get()?.closeView()
                    }
                }
            }
        )
    }

    /**
     * The load event uses the "on_load_events" group, while close and enable use
     * "my_trips_notifications".
     */
    private fun trackOnLoad() {
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "on_load_events",
            "my_trips_notifications_banner_onload_pag:mytrfl"
        )
    }

    private fun trackOnClose() {
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "my_trips_notifications",
            "my_trips_notifications_banner_close_pag:mytrfl"
        )
    }

    private fun trackOnEnable() {
        trackerController.trackAnalyticsEvent(
            "my_trips",
            "my_trips_notifications",
            "my_trips_notifications_banner_enable_pag:mytrfl"
        )
    }

    /**
     * showView and closeView switch the card on and off.
     */
    interface View {
        fun renderData(alertCard: NotificationsAlertCardUiModel)
        fun showView()
        fun closeView()
    }
}
