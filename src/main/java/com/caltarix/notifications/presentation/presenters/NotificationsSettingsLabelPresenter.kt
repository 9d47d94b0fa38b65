/*
 * Builds the notifications entry shown in the profile settings, with a localized title, an on or
 * off status that depends on whether notifications are enabled in the OS, two alert flags and a
 * tooltip. initPresenter and refresh both re-render through the same path, and each render first
 * runs the profile-alert reset. Clicking the entry or the tooltip's button opens the notifications
 * settings page. onTooltipShown records that the tooltip was displayed in the profile settings.
 */
package com.caltarix.notifications.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.notifications.domain.interactors.IsNotificationsTypeEnabledInOSInteractor
import com.caltarix.notifications.domain.interactors.ShowBookingsStatusNotificationsAlertInteractor
import com.caltarix.notifications.domain.interactors.ShowProfileNotificationsAlertInteractor
import com.caltarix.notifications.domain.interactors.UpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor
import com.caltarix.notifications.domain.models.NotificationsAlertPlaces
import com.caltarix.notifications.presentation.models.NotificationsSettingsLabelUiModel
import com.caltarix.notifications.presentation.models.NotificationsSettingsTooltipUiModel
import java.lang.ref.WeakReference

internal class NotificationsSettingsLabelPresenter(
    private val view: WeakReference<View>,
    private val localizablesInterface: GetLocalizablesInterface,
    private val isNotificationsTypeEnabledInOSInteractor: IsNotificationsTypeEnabledInOSInteractor,
    private val showBookingsStatusNotificationsAlertInteractor: ShowBookingsStatusNotificationsAlertInteractor,
    private val showProfileNotificationsAlertInteractor: ShowProfileNotificationsAlertInteractor,
    private val resetProfileNotificationsAlertInteractor: () -> Unit,
    private val updateNotificationsAlertFirstTimeAndOneWeekLaterInteractor: UpdateNotificationsAlertFirstTimeAndOneWeekLaterInteractor,
    private val notificationsSettingsPage: AutoPage<Unit>
) {

    interface View {
        fun renderModel(model: NotificationsSettingsLabelUiModel)
    }

    companion object {
        /**
         * Passed to the tooltip model as its left margin; it is a fixed value and is never
         * derived.
         */
        private const val TOOLTIP_MARGIN_LEFT = 16
    }

    fun initPresenter() {
        renderData()
    }

    fun refresh() {
        renderData()
    }

    fun onClicked() {
        notificationsSettingsPage.navigate()
    }

    private fun renderData() {
        // The reset runs before the model is built, so the profile-alert flag read below already
        // reflects it.
        resetProfileNotificationsAlerts()
        view.get()?.renderModel(
            NotificationsSettingsLabelUiModel(
                localizablesInterface.getString("notification_section_title"),
                getNotificationsStatus(),
                showBookingsStatusNotificationsAlertInteractor.invoke(),
                showProfileNotificationsAlertInteractor.invoke(),
                NotificationsSettingsTooltipUiModel(
                    localizablesInterface.getString("notification_section_tooltip"),
                    localizablesInterface.getString("notification_cta_turn_on"),
                    notificationsSettingsPage,
                    TOOLTIP_MARGIN_LEFT
                )
            )
        )
    }

    private fun resetProfileNotificationsAlerts() {
        resetProfileNotificationsAlertInteractor.invoke()
    }

    /**
     * Re-queried on every render, so a refresh after the user returns from system settings shows
     * the updated on or off text.
     */
    private fun getNotificationsStatus() =
        localizablesInterface.getString(
            if (isNotificationsTypeEnabledInOSInteractor.invoke()) {
                "notification_section_status_on"
            } else {
                "notification_section_status_off"
            }
        )

    /**
     * Passes PROFILE_SETTINGS so the interactor updates the alert timing for this place only.
     */
    fun onTooltipShown() {
        updateNotificationsAlertFirstTimeAndOneWeekLaterInteractor(NotificationsAlertPlaces.PROFILE_SETTINGS)
    }
}
