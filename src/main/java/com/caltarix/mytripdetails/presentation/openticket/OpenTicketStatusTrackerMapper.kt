/*
 * Builds a dash-separated tracker string with one token for each segment's open-ticket status.
 */
package com.caltarix.mytripdetails.presentation.openticket

import com.caltarix.domain.incidents.OpenTicketStatus

class OpenTicketStatusTrackerMapper {
    /**
     * A non-null list maps each status and joins them, so [ACCEPTED, REJECTED] gives
     * "flexTickYES-flexTickNO" and an empty list gives "". Null falls back to one "noflex" per
     * segment, so 3 gives "noflex-noflex-noflex" and 0 gives "".
     */
    fun map(totalSegments: Int, currentOpenTicketStatus: List<OpenTicketStatus>?): String = currentOpenTicketStatus?.let {
        return currentOpenTicketStatus.joinToString("-") { mapStatus(it) }
    } ?: (0 until totalSegments).fold(StringBuilder()) { stringBuilder, _ ->
        stringBuilder.append("$NO_OPEN_TICKET-")
    }.removeSuffix("-").toString()

    private fun mapStatus(openTicketStatus: OpenTicketStatus): String = when (openTicketStatus) {
        OpenTicketStatus.ACCEPTED -> "flexTickYES"
        OpenTicketStatus.WAITING -> "flexTick"
        OpenTicketStatus.REJECTED -> "flexTickNO"
    }

    companion object {
        private const val NO_OPEN_TICKET = "noflex"
    }
}
