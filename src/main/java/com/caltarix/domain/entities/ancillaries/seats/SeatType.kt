/*
 * Lists the kinds of cell on a seat map, each with its text code; Seat.isAvailable treats NO_SEAT,
 * UNAVAILABLE, LAVATORY and GALLEY as never available.
 */
package com.caltarix.domain.entities.ancillaries.seats

enum class SeatType(private val value: String) {
    NO_SEAT("NO_SEAT"),
    UNAVAILABLE("UNAVAILABLE"),
    STANDARD("STANDARD"),
    EXTRA_LEG("EXTRA_LEG"),
    SMART_CHOICE("SMART_CHOICE"),
    LAVATORY("LAVATORY"),
    GALLEY("GALLEY"),
    PREFERRED("PREFERRED");

    fun value(): String {
        return value
    }

    companion object {
        @JvmStatic
        fun getEnum(value: String?): SeatType =
            values().find { it.value.equals(value, true) } ?: STANDARD
    }
}
