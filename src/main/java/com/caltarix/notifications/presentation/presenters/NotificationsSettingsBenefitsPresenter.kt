/*
 * Renders a screen that explains why notifications are useful and sends the user to the Android
 * settings page. Every text is a fixed localized key, so rendering does not depend on any
 * notification status. The button click is tracked before navigating.
 */
package com.caltarix.notifications.presentation.presenters

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.navigation.Page
import com.caltarix.notifications.presentation.models.NotificationsSettingsBenefitsUiModel
import java.lang.ref.WeakReference

class NotificationsSettingsBenefitsPresenter(
    private val view: WeakReference<View>,
    private val localizablesInterface: GetLocalizablesInterface,
    private val androidSettingsPage: Page<Unit>,
    private val trackerController: TrackerController
) {

    /**
     * Renders only once, with no refresh path; if the view is already gone, nothing is shown. The
     * description uses the "_os" key, the list title uses "notification_explanation_description",
     * and the five reasons keep key order 1 to 5.
     */
    fun initPresenter() {
        view.get()?.apply {
            renderData(
                NotificationsSettingsBenefitsUiModel(
                    benefitsTitle = localizablesInterface.getString("notification_explanation_title"),
                    benefitsDescription = localizablesInterface.getString("notification_explanation_description_os"),
                    benefitsListTitle = localizablesInterface.getString("notification_explanation_description"),
                    benefitsReasons = listOf(
                        localizablesInterface.getString("notification_explanation_reason_1"),
                        localizablesInterface.getString("notification_explanation_reason_2"),
                        localizablesInterface.getString("notification_explanation_reason_3"),
                        localizablesInterface.getString("notification_explanation_reason_4"),
                        localizablesInterface.getString("notification_explanation_reason_5")
                    ),
                    benefitsButton = localizablesInterface.getString("notification_cta_go_to_settings")
                )
            )
        }
    }

    /**
     * Tracking comes first, so the event is sent even if navigation moves the user away from the
     * app.
     */
    fun onButtonClicked() {
        trackOnButtonClicked()
        androidSettingsPage.navigate(null)
    }

    /**
     * Category and group share the same value, and the action marks an OS permission prompt.
     */
    private fun trackOnButtonClicked() {
        trackerController.trackAnalyticsEvent(
            "my_area_notifications",
            "my_area_notifications",
            "my_area_notifications_permission:os"
        )
    }

    interface View {
        fun renderData(notificationsSettingsBenefits: NotificationsSettingsBenefitsUiModel)
    }
}
