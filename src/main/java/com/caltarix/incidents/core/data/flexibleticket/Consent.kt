/*
 * Records whether a consent of one incident type was accepted.
 */
package com.caltarix.incidents.core.data.flexibleticket

data class Consent(
    val type: IncidentType,
    val accepted: Boolean
)
