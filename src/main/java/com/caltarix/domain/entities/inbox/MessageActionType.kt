/*
 * Ranks a message action as primary or secondary; getEnum maps a string ignoring case.
 */
package com.caltarix.domain.entities.inbox

enum class MessageActionType(private val value: String) {
    PRIMARY("PRIMARY"),
    SECONDARY("SECONDARY");

    fun value() = this.value

    companion object {
        @JvmStatic
        fun getEnum(value: String?): MessageActionType {
            for (v in values()) if (v.value().equals(value, ignoreCase = true)) return v
            // Null or unmatched strings fall back to PRIMARY.
            return PRIMARY
        }
    }
}
