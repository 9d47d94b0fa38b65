/*
 * Turns inbox UI events into analytics calls on the injected TrackerController: one screen-view
 * hit and four click events. Each click event sends a fixed category, action and label from the
 * package's tracking constants, and no state is kept between calls.
 */
package com.caltarix.inbox.presentation.tracker

import com.caltarix.domain.common.tracking.TrackerController

class InboxTrackerImpl(private val trackerController: TrackerController) : InboxTracker {
    override fun trackInboxScreen() {
        trackerController.trackAnalyticsScreen(INBOX_SCREEN_NAME)
    }

    override fun onHomeWidgetPressed() {
        trackerController.trackAnalyticsEvent(CATEGORY_INBOX_HOME_WIDGET, ACTION_INBOX_HOME_WIDGET, LABEL_HOME_INBOX_WIDGET_CLICK)
    }

    /**
     * The label reuses the my-info action, so it becomes "inbox_myinfo_click".
     */
    override fun onSettingsLabelPressed() {
        trackerController.trackAnalyticsEvent(CATEGORY_MY_INFO, ACTION_MY_INFO, LABEL_SETTINGS_INBOX_CLICK)
    }

    override fun onSecondaryMessagesPressed() {
        trackerController.trackAnalyticsEvent(CATEGORY_MY_INFO, ACTION_MY_INFO, LABEL_REFOUND_INBOX_CLICK)
    }

    override fun onChatBotPressed() {
        trackerController.trackAnalyticsEvent(CATEGORY_MY_INFO, ACTION_MY_INFO, LABEL_CHAT_INBOX_CLICK)
    }
}
