/*
 * Stages of a booking modification; BookingModificationMessage defaults to REQUESTED.
 */
package com.caltarix.incidents.core.domain.bim

enum class BookingModificationStatus {
    REQUESTED,
    PRIORITISING,
    PROCESSING,
    REVIEWING,
    UNKNOWN,
}
