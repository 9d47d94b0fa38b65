/*
 * Holds a trip's most relevant statuses, with optional open ticket statuses and redemption URLs.
 */
package com.caltarix.presentation.home.mapper.pasttrip

data class IncidentStatuses(
    val mostRelevantStatus: List<MostRelevantStatus>,
    val openticketStatuses: List<OpenTicketStatus>? = null,
    val redemptionUrls: List<OpenTicketRedemptionUrl>? = null
)
