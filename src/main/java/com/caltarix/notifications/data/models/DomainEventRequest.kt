/*
 * Request body for the app-launched event, in which userId may be null.
 */
package com.caltarix.notifications.data.models

internal data class DomainEventRequest(
    var app: String,
    var preferences: Preferences,
    var userId: UserId?
) : EventRequest
