/*
 * Holds the boarding pass analytics action and label patterns; each %s marks one value to insert.
 */
package com.caltarix.presentation.checkin

class AnalyticsConstants {
    companion object {
        val ACTION_BOARDING_PASS = "boarding_pass"
        val LABEL_BOARDING_PASS_DETAIL_SHOWN = "boardingpass_shown_na:%s_av:%s"
        val LABEL_BOARDING_PASS_DETAIL_CLICKED = "boardingpass_click_flig:%s_na:%s_av:%s"
    }
}
