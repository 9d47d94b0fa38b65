/*
 * Finer detail for a FlexibleTicket; the field is nullable, so null means no detail was given.
 */
package com.caltarix.incidents.core.domain.bim

enum class GranularStatus {
    REDEMPTION_IN_PROGRESS,
    ACCEPTED_WITH_PHONE,
    ACCEPTED_WITH_FLOW,
}
