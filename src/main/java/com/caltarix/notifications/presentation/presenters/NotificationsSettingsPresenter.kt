/*
 * Builds the card list for the notifications settings screen and passes it to the view. Which
 * cards appear depends on whether notifications are enabled in the OS, whether the user is logged
 * in and whether the bookings alert should show. initPresenter sets the toolbar title and builds
 * the list. refresh rebuilds the list and then resets the profile alert. trackScreen reports one
 * of two screen paths and re-checks the OS state itself, so it does not depend on a list having
 * been built.
 */
package com.caltarix.notifications.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.session.SessionController
import com.caltarix.notifications.domain.interactors.IsNotificationsTypeEnabledInOSInteractor
import com.caltarix.notifications.domain.interactors.ShowBookingsStatusNotificationsAlertInteractor
import com.caltarix.notifications.domain.models.NotificationsSettingsContentTypes
import com.caltarix.notifications.domain.models.SupportedNotificationsChannels
import com.caltarix.notifications.presentation.models.NotificationsSettingsTooltipUiModel
import com.caltarix.presentation.cards.model.Card
import java.lang.ref.WeakReference

internal class NotificationsSettingsPresenter(
    private val view: WeakReference<View>,
    private val localizablesInterface: GetLocalizablesInterface,
    private val sessionController: SessionController,
    private val isNotificationsTypeEnabledInOSInteractor: IsNotificationsTypeEnabledInOSInteractor,
    private val showBookingsStatusNotificationsAlertInteractor: ShowBookingsStatusNotificationsAlertInteractor,
    private val resetProfileNotificationsAlertInteractor: () -> Unit,
    private val trackerController: TrackerController,
) {

    interface View {
        fun configureToolbar(title: String)
        fun update(items: List<Card<*>>)
    }

    companion object {
        /**
         * Passed to the bookings tooltip as the right margin of its arrow.
         */
        private const val TOOLTIP_MARGIN_RIGHT = 30
    }

    fun initPresenter() {
        view.get()?.configureToolbar(
            localizablesInterface.getString("notification_screen_title")
        )
        provideCardsList()
    }

    fun refresh() {
        provideCardsList()
        // This runs after the list is rebuilt, so the cards just sent still reflect the alert
        // state from before the reset.
        refreshNotificationsAlerts()
    }

    fun trackScreen() {
        if (isNotificationsTypeEnabledInOSInteractor.invoke()) {
            trackNotificationsListScreen()
        } else {
            trackNotificationsDisabledAScreen()
        }
    }

    private fun provideCardsList() {
        mutableListOf<Card<*>>().apply {
            // If notifications are disabled in the OS, every channel row is replaced by a single
            // disabled card (the else branch).
            if (isNotificationsTypeEnabledInOSInteractor.invoke()) {
                add(Card<Any>(NotificationsSettingsContentTypes.TITLE))
                // Logged-out users get no booking-status row, but the bookings tooltip and deals
                // row are still added, so a logged-out user with the alert due sees TITLE,
                // BOOKING_STATUS_TOOLTIP and the deals row.
                if (sessionController.isLoggedIn()) {
                    add(
                        Card(
                            type = NotificationsSettingsContentTypes.NOTIFICATION_TYPE,
                            model = SupportedNotificationsChannels.BookingStatusChannel()
                        )
                    )
                }
                // The tooltip is placed after the booking-status row and before the deals row; the
                // card order is the order the view receives.
                if (showBookingsStatusNotificationsAlertInteractor.invoke()) {
                    add(
                        Card(
                            NotificationsSettingsContentTypes.BOOKING_STATUS_TOOLTIP,
                            model = NotificationsSettingsTooltipUiModel(
                                localizablesInterface.getString("notification_channel_bookings_tooltip"),
                                arrowUpMarginRight = TOOLTIP_MARGIN_RIGHT
                            )
                        )
                    )
                }
                // The deals row is always added when notifications are enabled in the OS, whatever
                // the session state.
                add(
                    Card(
                        type = NotificationsSettingsContentTypes.NOTIFICATION_TYPE,
                        model = SupportedNotificationsChannels.DealsChannel()
                    )
                )
            } else {
                add(Card<Any>(NotificationsSettingsContentTypes.ALL_NOTIFICATIONS_DISABLED_AT_OS))
            }
            // The view gets the list itself, inside apply, not a copy; if the view is gone the
            // built list is dropped.
            view.get()?.update(this)
        }
    }

    private fun refreshNotificationsAlerts() {
        resetProfileNotificationsAlertInteractor.invoke()
    }

    private fun trackNotificationsDisabledAScreen() {
        // This path is used when notifications are disabled in the OS; the other path is used when
        // they are enabled.
        trackerController.trackAnalyticsScreen("/A_app/myinfo/account/notifications-info/")
    }

    private fun trackNotificationsListScreen() {
        trackerController.trackAnalyticsScreen("/A_app/myinfo/account/notifications/")
    }
}
