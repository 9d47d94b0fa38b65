/*
 * Describes one cancellation by its status, refund stage, merchant flag, PNR and incidents; the
 * defaults are UNKNOWN status and REFUND_REQUESTED.
 */
package com.caltarix.incidents.core.domain.bim

data class Cancellation (
    val status: CancellationStatus = CancellationStatus.UNKNOWN,
    val refundStatus: CancellationRefundStatus = CancellationRefundStatus.REFUND_REQUESTED,
    val merchant: Boolean = false,
    val pnr: String = INVALID_INCIDENT,
    val incidents: List<OpenTicketIncident> = emptyList(),
)
