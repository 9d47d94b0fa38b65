/*
 * Holds booking messages and defaults to an empty list when none is supplied.
 */
package com.caltarix.incidents.core.data.bim

data class BookingMessagesContainer(
    val messages: List<BookingMessage> = listOf()
)
