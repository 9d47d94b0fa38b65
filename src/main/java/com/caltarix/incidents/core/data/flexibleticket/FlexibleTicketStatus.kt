/*
 * Holds flexible ticket state; default construction gives WAITING with no granular status or
 * redemption flow URL.
 */
package com.caltarix.incidents.core.data.flexibleticket

import com.caltarix.domain.incidents.GranularStatus
import com.caltarix.domain.incidents.OpenTicketStatus

data class FlexibleTicketStatus(
    val status: OpenTicketStatus = OpenTicketStatus.WAITING,
    val granularStatus: GranularStatus? = null,
    val redemptionFlowUrl: String? = null
)
