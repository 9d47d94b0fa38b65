/*
 * Groups incidents with a list of most relevant status strings.
 */
package com.caltarix.incidents.core.data.flexibleticket

data class MslManageIncidents(
    val incidents: List<MslIncident>,
    val mostRelevantStatuses: List<String>
)
