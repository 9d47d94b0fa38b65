/*
 * Lists the states a Cancellation can be in, covering open tickets, airline contact, refunds and
 * resolution; UNKNOWN is the Cancellation default.
 */
package com.caltarix.incidents.core.domain.bim

enum class CancellationStatus {
    OPEN_TICKET_PENDING,
    CONTACT_AIRLINE,
    BANKRUPTCY,
    REFUND_WAITING_CONSENT,
    MANAGED_BY_TOUCHLESS,
    REFUND_MERCHANT,
    REFUND_NO_MERCHANT,
    REFUND_WITH_STATUS,
    RESOLVED,
    RESOLVED_BY_CUSTOMER,
    REDEMPTION_PENDING,
    PENDING_CLASSIFICATION,
    OPEN_TICKET_ACCEPTED,
    UNKNOWN,
}
