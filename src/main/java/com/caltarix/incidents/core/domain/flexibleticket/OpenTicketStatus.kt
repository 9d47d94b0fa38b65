/*
 * Declares the same three open-ticket states within the flexible-ticket package.
 */
package com.caltarix.incidents.core.domain.flexibleticket

enum class OpenTicketStatus {
    ACCEPTED,
    WAITING,
    REJECTED
}
