/*
 * Holds debug tracking settings: disabled by default, with an optional log label.
 */
package com.caltarix.configuration

data class TrackingLogsConfiguration(var debugTrackEnabled: Boolean = false, var debugTrackLogLabel: String? = null)
