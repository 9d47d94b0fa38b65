/*
 * Immutable ticket state that defaults to WAITING with no granular status.
 */
package com.caltarix.domain.incidents

data class FlexibleTicket(
    val status: OpenTicketStatus = OpenTicketStatus.WAITING,
    val granularStatus: GranularStatus? = null,
    val redemptionFlowUrl: String = ""
)
