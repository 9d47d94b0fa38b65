/*
 * Holds a list of the most relevant incident statuses.
 */
package com.caltarix.mytrips

data class MostRelevantIncidentStatuses(val mostRelevantStatus: List<MostRelevantIncidentStatus>)
