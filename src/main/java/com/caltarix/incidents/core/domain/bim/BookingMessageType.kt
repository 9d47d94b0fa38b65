/*
 * Lists message kinds; both BookingMessage subclasses default to UNKNOWN unless given one.
 */
package com.caltarix.incidents.core.domain.bim

enum class BookingMessageType {
    CANCELLATION,
    MODIFICATION,
    UNKNOWN,
}
