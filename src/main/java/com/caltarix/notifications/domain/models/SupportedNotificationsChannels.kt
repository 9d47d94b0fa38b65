/*
 * Models three notification channels as sealed subclasses, each fixing its resource names,
 * preference key and default flag. The companion converts type strings into channels and channels
 * back into type strings, and lists every supported channel.
 */
package com.caltarix.notifications.domain.models

sealed class SupportedNotificationsChannels(
    val channelIdResourceName: String,
    val channelNameResourceName: String,
    val channelDescriptionResourceName: String,
    val channelPreferencesKey: String,
    val defaultChannel: Boolean,
) {
    class DefaultChannel : SupportedNotificationsChannels(
        channelIdResourceName = "fcm_default_notification_channel_id",
        channelNameResourceName = "fcm_default_notification_channel_label",
        channelDescriptionResourceName = "",
        channelPreferencesKey = "notification_status_default",
        defaultChannel = true,
    )

    class DealsChannel : SupportedNotificationsChannels(
        channelIdResourceName = "fcm_deals_notification_channel_id",
        channelNameResourceName = "notification_channel_deals",
        channelDescriptionResourceName = "notification_channel_deals_description",
        channelPreferencesKey = "notification_status_deals",
        defaultChannel = false,
    )

    class BookingStatusChannel : SupportedNotificationsChannels(
        channelIdResourceName = "fcm_booking_status_notification_channel_id",
        channelNameResourceName = "notification_channel_bookings",
        channelDescriptionResourceName = "notification_channel_bookings_description",
        channelPreferencesKey = "notification_status_booking_status",
        defaultChannel = false,
    )

    companion object {
        /**
         * Any unmatched string falls back to DefaultChannel: "promo" gives DefaultChannel, while
         * "status" gives DealsChannel.
         */
        fun getSupportedNotificationsChannelFrom(notificationsType: String) =
            when (notificationsType) {
                "status" -> DealsChannel()
                "flights_notifications" -> BookingStatusChannel()
                else -> DefaultChannel()
            }

        /**
         * DefaultChannel also yields "status", which maps back to DealsChannel, so a round trip
         * does not restore it; the sealed when forces a branch for any added subclass.
         */
        fun getLegacyNotificationsTypeFrom(supportedNotificationsChannels: SupportedNotificationsChannels) =
            when (supportedNotificationsChannels) {
                is DealsChannel -> "status"
                is BookingStatusChannel -> "flights_notifications"
                is DefaultChannel -> "status"
            }

        /**
         * New instances are built on each call, and these plain classes keep identity equality, so
         * compare channels with is checks.
         */
        fun getSupported() = listOf(
            DefaultChannel(),
            DealsChannel(),
            BookingStatusChannel(),
        )
    }
}
