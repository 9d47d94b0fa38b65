/*
 * Pairs an event name with its string parameters for tracking.
 */
package com.caltarix.domain.common.tracking

data class Event(
    val logEvent: String,
    val params: Map<String, String>
)
