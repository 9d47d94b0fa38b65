/*
 * Holds the string keys of notification preference entries as compile-time constants in a
 * companion object.
 */
package com.caltarix.domain.entities.notifications.preferences

class Keys {
    companion object {
        const val PREFERENCE_STATUS_NOTIFICATIONS = "status"
        const val PREFERENCE_STATUS_FLIGHTS_NOTIFICATIONS = "flights_notifications"
    }
}
