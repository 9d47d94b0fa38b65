package com.caltarix.notifications.data.models

/**
 * Body of the push-token-changed event: the device's current push (FCM) token.
 */
internal data class PushTokenChangedEventRequest(
    val pushToken: String
) : EventRequest
