/*
 * Lists the support pack types, each with its matching string value.
 */
package com.caltarix.domain.supportpack

@Suppress("UNUSED")
enum class SupportPackType(val value: String) {
    PREMIUM("PREMIUM"),
    STANDARD("STANDARD"),
    BASIC("BASIC"),
    NONE("NONE");

    companion object {
        /**
         * Matches case-insensitively, so "basic" gives BASIC, while null or any unknown string
         * gives NONE.
         */
        fun fromString(value: String?): SupportPackType {
            for (type in values()) {
                if (type.value.equals(value, ignoreCase = true)) {
                    return type
                }
            }
            return NONE
        }
    }
}
