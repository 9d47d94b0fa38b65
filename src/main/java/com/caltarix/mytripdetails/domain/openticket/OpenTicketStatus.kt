/*
 * Lists the three states an open ticket can be in: accepted, waiting or rejected.
 */
package com.caltarix.mytripdetails.domain.openticket

enum class OpenTicketStatus {
    ACCEPTED,
    WAITING,
    REJECTED
}
