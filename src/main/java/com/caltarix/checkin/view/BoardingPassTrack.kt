/*
 * Analytics action, category and label constants for the boarding pass gallery. Each label is a
 * format string with three %s placeholders to fill in.
 */
package com.caltarix.checkin.view

object BoardingPassTrack {
    const val ACTION_BOARDING_PASS = "boarding_pass"
    const val CATEGORY_BOARDING_PASS = "mobile_boarding_pass_gallery"
    const val LABEL_BOARDING_PASS_SHOWN = "boardingpass_shown_pax:%s_num:%s_day:%s"
    const val LABEL_BOARDING_PASS_CLOSE = "boardingpass_close_pax:%s_num:%s_day:%s"
}
