/*
 * Body for the preferences-changed event. Its private vals get no Kotlin getters.
 */
package com.caltarix.notifications.data.models

internal class PreferencesChangedEventRequest(
    private val distanceUnit: String,
    private val marketId: String,
    private val searchPreferences: SearchPreferences
) : EventRequest
