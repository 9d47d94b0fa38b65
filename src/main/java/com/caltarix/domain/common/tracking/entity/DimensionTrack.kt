/*
 * Lists the tracked dimensions, each pairing a track name with a numeric index, a partition flag
 * and a content string. Because enum constants are single shared instances, the mutable content is
 * shared by every user of that constant. The companion finds entries by index, name or flag.
 */
package com.caltarix.domain.common.tracking.entity

enum class DimensionTrack(val trackName: String, val cdIndex: Int, val isPartition: Boolean, var content: String) {
    LANG("language", -1, false, ""),
    LANG_COD("lang_cod", 8, false, ""),
    MARKET("market", 1, false, ""),
    SSO("sso", 15, false, ""),
    SUBSCRIPTION("unlocked_subscription", 31, false, ""),
    SCREEN_NAME("screen_name", 53, false, ""),
    ELIGIBILITY("unlocked_eligibility", 32, false, ""),
    BOOKING("checked_booking_id", 69, false, ""),
    VISIT_ID("visit_id", 11, false, ""),

    PUSH_NOTIFICATIONS("push_notifications", 71, false, ""),

    /**
     * Partition entries use negative indices from -2 to -14, one each, apart from LANG's -1 and
     * the positive ones.
     */
    TT1("tt1", -2, true, ""),
    TT2("tt2", -3, true, ""),
    TT3("tt3", -4, true, ""),
    TT4("tt4", -5, true, ""),
    TT5("tt5", -6, true, ""),
    TT6("tt6", -7, true, ""),
    TT7("tt7", -8, true, ""),
    TT8("tt8", -9, true, ""),
    TT9("tt9", -10, true, ""),
    TT10("tt10", -11, true, ""),
    TT11("tt11", -12, true, ""),
    TT12("tt12", -13, true, ""),

    TT13("tt13", -14, true, "");

    companion object {
        const val EVENT_CATEGORY = "event_category"
        const val EVENT_ACTION = "event_action"
        const val EVENT_LABEL = "event_label"

        /**
         * Returns a list, empty for an unknown index; with these values it never holds more than
         * one entry.
         */
        fun fromIndex(index: Int) = values().filter { it.cdIndex == index }

        /**
         * Returns null when no entry has that name.
         */
        fun fromTrackName(trackName: String) = values().firstOrNull { it.trackName == trackName }

        fun fromPartition(partition: Boolean) = values().filter { it.isPartition == partition }
    }
}
