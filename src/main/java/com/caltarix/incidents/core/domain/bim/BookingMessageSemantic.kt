/*
 * Lists the semantic categories a BookingMessage can carry; UNKNOWN is the default.
 */
package com.caltarix.incidents.core.domain.bim

enum class BookingMessageSemantic {
    CRITICAL,
    INFORMATIVE,
    SUCCESSFUL,
    UNKNOWN,
}
