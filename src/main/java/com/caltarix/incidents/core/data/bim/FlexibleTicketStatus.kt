/*
 * Holds a flexible ticket's status, plus an optional finer status and redemption link.
 */
package com.caltarix.incidents.core.data.bim

data class FlexibleTicketStatus(
    val status: String = "",
    val granularStatus: String? = null,
    val redemptionFlowUrl: String? = null
)
