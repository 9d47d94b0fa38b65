/*
 * Supplies category, action and label strings for boarding pass analytics events through the
 * companion object.
 */
package com.caltarix.presentation.boardingpass.tracker

class AnalyticsConstants {
    companion object {
        val CATEGORY_BOARDING_PASS = "mobile_boarding_pass_gallery"
        val ACTION_BOARDING_PASS = "boarding_pass"
        /**
         * Each label has three %s placeholders that must be filled in order before use.
         */
        val LABEL_BOARDING_PASS_SHOWN = "boardingpass_shown_pax:%s_num:%s_day:%s"
        val LABEL_BOARDING_PASS_CLOSE = "boardingpass_close_pax:%s_num:%s_day:%s"
    }
}
