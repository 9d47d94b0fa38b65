/*
 * Enumerates the three open-ticket states: accepted, waiting and rejected.
 */
package com.caltarix.incidents.core.domain.bim

enum class OpenTicketStatus {
    ACCEPTED,
    WAITING,
    REJECTED
}
