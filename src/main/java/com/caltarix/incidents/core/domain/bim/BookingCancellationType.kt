/*
 * Classifies a booking cancellation as involuntary, voluntary or unknown.
 */
package com.caltarix.incidents.core.domain.bim

enum class BookingCancellationType {
    INVOLUNTARY,
    VOLUNTARY,
    UNKNOWN,
}
