/*
 * Preferences block nested in DomainEventRequest, and itself also typed as EventRequest.
 */
package com.caltarix.notifications.data.models

internal data class Preferences(
    val marketId: String,
    val distanceUnit: String,
    val searchPreferences: SearchPreferences
) : EventRequest
