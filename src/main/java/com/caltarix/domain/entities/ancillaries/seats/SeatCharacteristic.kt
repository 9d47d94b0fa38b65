/*
 * Lists seat features, each with the text code it is read from and written as; only CHARGEABLE
 * uses a code that differs from its name.
 */
package com.caltarix.domain.entities.ancillaries.seats

enum class SeatCharacteristic(private val value: String) {
    EXTRA_LEG("EXTRA_LEG"),
    INFANT_ALLOWED("INFANT_ALLOWED"),
    CHARGEABLE("CHARGEABLE_SEAT"),
    EXIT("EXIT"),
    LAVATORY("LAVATORY"),
    GALLEY("GALLEY");

    fun value(): String {
        return value
    }

    companion object {
        @JvmStatic
        fun getEnum(value: String?): SeatCharacteristic? {
            // Matches the code ignoring case, so "chargeable_seat" gives CHARGEABLE, while a null
            // or unknown code gives null.
            return values().find { it.value.equals(value, true) }
        }
    }
}
