/*
 * Marks a message as unread, read or archived; getEnum parses strings ignoring case.
 */
package com.caltarix.domain.entities.inbox

enum class MessageStatus(private val value: String) {
    UNREAD("UNREAD"),
    READ("READ"),
    ARCHIVED("ARCHIVED");

    fun value() = this.value

    companion object {
        @JvmStatic
        fun getEnum(value: String?): MessageStatus {
            for (v in values()) if (v.value().equals(value, ignoreCase = true)) return v
            // Null or unknown text, such as "deleted", yields UNREAD.
            return UNREAD
        }
    }
}
