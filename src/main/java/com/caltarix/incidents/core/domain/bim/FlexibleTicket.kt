/*
 * Flexible ticket state, which defaults to WAITING, no granular status and the INVALID_INCIDENT
 * URL.
 */
package com.caltarix.incidents.core.domain.bim

data class FlexibleTicket(
    val status: OpenTicketStatus = OpenTicketStatus.WAITING,
    val granularStatus: GranularStatus? = null,
    val redemptionFlowUrl: String = INVALID_INCIDENT,
)
