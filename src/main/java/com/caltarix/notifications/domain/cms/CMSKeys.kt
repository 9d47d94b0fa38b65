/*
 * Holds string constants for three notification channels: default, deals and booking status. Each
 * channel gets an id, a name, a description and a preferences key. Each group sits in the
 * companion object of its own nested class, so the values are compile-time constants read as
 * CMSKeys.<Group>.<NAME>.
 */
package com.caltarix.notifications.domain.cms

internal class CMSKeys {
    internal class DefaultChannelKeys {
        companion object {
            const val DEFAULT_CHANNEL_DESCRIPTION = ""

            const val DEFAULT_CHANNEL_ID = "fcm_default_notification_channel_id"
            const val DEFAULT_CHANNEL_NAME = "fcm_default_notification_channel_label"
            /**
             * Each channel's preferences key begins with "notification_status_" and ends with a
             * channel-specific suffix, so the three keys do not collide.
             */
            const val DEFAULT_CHANNEL_PREFERENCES_KEY = "notification_status_default"
        }
    }

    internal class DealsChannelKeys {
        companion object {
            const val DEALS_CHANNEL_DESCRIPTION = "notification_channel_deals_description"

            const val DEALS_CHANNEL_ID = "fcm_deals_notification_channel_id"
            const val DEALS_CHANNEL_NAME = "notification_channel_deals"
            const val DEALS_CHANNEL_PREFERENCES_KEY = "notification_status_deals"
        }
    }

    internal class BookingStatusChannelKeys {
        companion object {
            const val BOOKING_STATUS_CHANNEL_DESCRIPTION =
                "notification_channel_bookings_description"

            const val BOOKING_STATUS_CHANNEL_ID = "fcm_booking_status_notification_channel_id"
            const val BOOKING_STATUS_CHANNEL_NAME = "notification_channel_bookings"
            const val BOOKING_STATUS_CHANNEL_PREFERENCES_KEY =
                "notification_status_booking_status"
        }
    }
}
