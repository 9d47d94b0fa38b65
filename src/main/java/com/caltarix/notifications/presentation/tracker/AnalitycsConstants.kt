/*
 * Defines the screen paths, event categories, actions and label strings for notifications
 * analytics, plus two helpers that turn a notification channel or an on/off flag into label
 * fragments. Labels with %s placeholders are templates, meant to be filled with String.format
 * before they are sent.
 */
package com.caltarix.notifications.presentation.tracker

import com.caltarix.notifications.domain.models.SupportedNotificationsChannels

internal const val SCREEN_MY_INFO_NOTIFICATIONS = "/A_app/myinfo/account/notifications/"
internal const val SCREEN_MY_INFO_NOTIFICATIONS_INFO = "/A_app/myinfo/account/notifications-info/"
internal const val CATEGORY_MY_AREA_NOTIFICATIONS = "my_area_notifications"
internal const val CATEGORY_MY_TRIPS = "my_trips"
internal const val CATEGORY_MY_TRIPS_DETAILS_NOTIFICATIONS = "my_trips_details_notifications_turn_on"
internal const val ACTION_MY_AREA_NOTIFICATIONS = "my_area_notifications"
internal const val ACTION_MY_TRIPS_NOTIFICATIONS = "my_trips_notifications"
internal const val ACTION_ON_LOAD_EVENTS = "on_load_events"
internal const val LABEL_MY_AREA_NOTIFICATIONS_PERMISSIONS = "my_area_notifications_permission:os"
/**
 * Takes two values in order. For example, formatting with "enable" and "discounts" gives
 * "my_area_notifications_enable_discounts", and both values can come from getStatus and
 * getNotificationType.
 */
internal const val LABEL_MY_AREA_NOTIFICATIONS_ENABLE_DISABLE_TYPE = "my_area_notifications_%s_%s"
internal const val LABEL_MY_TRIPS_NOTIFICATIONS_MODAL_ON_LOAD = "my_trips_notifications_modal_onload_pag:myarfl_%s"
internal const val LABEL_MY_TRIPS_NOTIFICATIONS_MODAL_ON_CLICK = "my_trips_notifications_modal_enable_pag:myarfl_%s"
internal const val LABEL_MY_TRIPS_NOTIFICATIONS_MODAL_ON_CLOSE = "my_trips_notifications_modal_close_pag:myarfl_%s"
internal const val LABEL_MY_TRIPS_NOTIFICATIONS_BANNER_ON_LOAD = "my_trips_notifications_banner_onload_pag:mytrfl"
internal const val LABEL_MY_TRIPS_NOTIFICATIONS_BANNER_ON_ENABLE = "my_trips_notifications_banner_enable_pag:mytrfl"
internal const val LABEL_MY_TRIPS_NOTIFICATIONS_BANNER_ON_CLOSE = "my_trips_notifications_banner_close_pag:mytrfl"
internal const val LABEL_MY_AREA_NOTIFICATIONS_DISABLE = "disable"
internal const val LABEL_MY_AREA_NOTIFICATIONS_ENABLE = "enable"
internal const val LABEL_NOTIFICATIONS_TYPE_DEALS = "discounts"
internal const val LABEL_NOTIFICATIONS_TYPE_BOOKING_STATUS = "flight-notification"

/**
 * The when is an expression with no else branch, so it only compiles while it covers every channel
 * subtype. A new subtype will need its own branch here.
 */
internal fun getNotificationType(channel: SupportedNotificationsChannels): String =
    when (channel) {
        is SupportedNotificationsChannels.BookingStatusChannel -> LABEL_NOTIFICATIONS_TYPE_BOOKING_STATUS
        is SupportedNotificationsChannels.DealsChannel -> LABEL_NOTIFICATIONS_TYPE_DEALS
        is SupportedNotificationsChannels.DefaultChannel -> ""
    }

/**
 * Maps true to "enable" and false to "disable". These are the same status words used in the
 * enable/disable label template.
 */
internal fun getStatus(notificationsEnabled: Boolean) = when (notificationsEnabled) {
    true -> LABEL_MY_AREA_NOTIFICATIONS_ENABLE
    false -> LABEL_MY_AREA_NOTIFICATIONS_DISABLE
}
