/*
 * Refund stages of a Cancellation, from request through airline approval to finalizing, plus
 * UNKNOWN.
 */
package com.caltarix.incidents.core.domain.bim

enum class CancellationRefundStatus {
    REFUND_REQUESTED,
    REFUND_PRIORITISING,
    REFUND_PROCESSING,
    REFUND_AIRLINE_REQUESTED,
    REFUND_AIRLINE_PENDING,
    REFUND_AIRLINE_APPROVED,
    REFUND_FINALIZING,
    UNKNOWN
}
