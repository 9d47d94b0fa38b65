/*
 * Enumerates three finer-grained statuses kept apart from the open-ticket states.
 */
package com.caltarix.incidents.core.domain.flexibleticket

enum class GranularStatus {
    REDEMPTION_IN_PROGRESS, ACCEPTED_WITH_PHONE, ACCEPTED_WITH_FLOW
}
