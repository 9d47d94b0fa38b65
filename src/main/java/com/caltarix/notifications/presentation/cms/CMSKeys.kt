/*
 * Groups string keys for CMS text used by the notification settings screen, its benefits section,
 * tooltips, and the trip alert modal and card. Each nested class holds only compile-time constants
 * in a companion object. Callers reference them as
 * CMSKeys.NotificationAlertCard.NOTIFICATIONS_ALERT_CARD_TITLE without creating any instance.
 */
package com.caltarix.notifications.presentation.cms

class CMSKeys {
    class NotificationSettingsLabel {
        companion object {
            const val NOTIFICATIONS_SETTINGS_LABEL_NAME = "notification_section_title"
            const val NOTIFICATIONS_SETTINGS_LABEL_STATUS_OFF = "notification_section_status_off"
            const val NOTIFICATIONS_SETTINGS_LABEL_STATUS_ON = "notification_section_status_on"
        }
    }
    class NotificationSettingsView {
        companion object {
            const val NOTIFICATIONS_SETTINGS_SCREEN_TITLE = "notification_screen_title"
        }
    }
    class NotificationSettingsTitleView {
        companion object {
            const val NOTIFICATIONS_SETTINGS_TITLE = "notification_list_title"
        }
    }
    class NotificationSettingsBenefits {
        companion object {
            /**
             * Same key value as the go-to-settings constants in NotificationAlertModal and
             * NotificationAlertCard, so one CMS entry backs all three.
             */
            const val NOTIFICATIONS_SETTINGS_BENEFITS_BUTTON = "notification_cta_go_to_settings"
            const val NOTIFICATIONS_SETTINGS_BENEFITS_TITLE = "notification_explanation_title"
            const val NOTIFICATIONS_SETTINGS_BENEFITS_DESCRIPTION = "notification_explanation_description_os"
            /**
             * The list title uses the plain description key, while the DESCRIPTION constant above
             * points to the key with the _os suffix.
             */
            const val NOTIFICATIONS_SETTINGS_BENEFITS_LIST_TITLE = "notification_explanation_description"
            /**
             * The five reason keys share one prefix numbered 1 to 5; a sixth reason needs its own
             * constant here.
             */
            const val NOTIFICATIONS_SETTINGS_BENEFITS_REASON_1 = "notification_explanation_reason_1"
            const val NOTIFICATIONS_SETTINGS_BENEFITS_REASON_2 = "notification_explanation_reason_2"
            const val NOTIFICATIONS_SETTINGS_BENEFITS_REASON_3 = "notification_explanation_reason_3"
            const val NOTIFICATIONS_SETTINGS_BENEFITS_REASON_4 = "notification_explanation_reason_4"
            const val NOTIFICATIONS_SETTINGS_BENEFITS_REASON_5 = "notification_explanation_reason_5"
        }
    }
    class BookingStatusTooltipKeys {
        companion object {
            /**
             * Only this key is booking-specific; the other two carry the settings prefix although
             * they sit in the tooltip group.
             */
            const val BOOKING_STATUS_TOOLTIP_TEXT = "notification_channel_bookings_tooltip"
            const val NOTIFICATIONS_SETTINGS_TOOLTIP_TEXT = "notification_section_tooltip"
            const val NOTIFICATIONS_SETTINGS_TOOLTIP_BUTTON = "notification_cta_turn_on"
        }
    }
    class NotificationAlertModal {
        companion object {
            const val NOTIFICATIONS_ALERT_MODAL_TITLE = "notification_mytrips_detail_modal_title"
            /**
             * The in-app and in-OS description constants differ only by the _os suffix on their
             * keys.
             */
            const val NOTIFICATIONS_ALERT_MODAL_DESCRIPTION_DISABLED_IN_APP =
                "notification_mytrips_detail_modal_description"
            const val NOTIFICATIONS_ALERT_MODAL_DESCRIPTION_DISABLED_IN_OS =
                "notification_mytrips_detail_modal_description_os"
            /**
             * Same key value as NOTIFICATIONS_ALERT_CARD_ENABLE_NOTIFICATIONS_CTA, so the modal
             * and the card share this button text.
             */
            const val NOTIFICATIONS_ALERT_MODAL_ENABLE_NOTIFICATIONS_CTA = "notification_mytrips_card_cta"
            const val NOTIFICATIONS_ALERT_MODAL_GO_TO_SETTING_CTA = "notification_cta_go_to_settings"
        }
    }

    class NotificationAlertCard {
        companion object {
            const val NOTIFICATIONS_ALERT_CARD_TITLE = "notification_mytrips_card_title"
            const val NOTIFICATIONS_ALERT_CARD_DESCRIPTION = "notification_mytrips_card_description"
            const val NOTIFICATIONS_ALERT_CARD_ENABLE_NOTIFICATIONS_CTA = "notification_mytrips_card_cta"
            const val NOTIFICATIONS_ALERT_CARD_GO_TO_SETTING_CTA = "notification_cta_go_to_settings"
        }
    }
}
