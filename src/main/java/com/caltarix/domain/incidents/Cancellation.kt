/*
 * Immutable value pairing a cancellation's status and refund status with its incidents.
 */
package com.caltarix.domain.incidents

/**
 * refundStatusUrl has no default, so every caller must pass it, even as null.
 */
data class Cancellation(
    val status: CancellationStatus = CancellationStatus.UNKNOWN,
    val refundStatus: CancellationRefundStatus = CancellationRefundStatus.UNKNOWN,
    val merchant: Boolean = false,
    val pnr: String = "",
    val incidents: List<Incident> = listOf(),
    val refundStatusUrl: String?
)
