/*
 * Pairs the most relevant statuses with an optional list of open ticket statuses, null by default.
 */
package com.caltarix.mytripdetails.domain.openticket

import com.caltarix.domain.incidents.OpenTicketStatus

data class IncidentStatuses(
  val mostRelevantStatus: List<MostRelevantStatus>,
  val openticketStatuses: List<OpenTicketStatus>? = null
)
