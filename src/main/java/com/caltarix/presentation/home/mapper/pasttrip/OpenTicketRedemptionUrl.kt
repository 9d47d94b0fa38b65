/*
 * Pairs an incident id with the redemption URL for that incident.
 */
package com.caltarix.presentation.home.mapper.pasttrip

data class OpenTicketRedemptionUrl(
    val incidentId: String,
    val redemptionUrl: String
)
