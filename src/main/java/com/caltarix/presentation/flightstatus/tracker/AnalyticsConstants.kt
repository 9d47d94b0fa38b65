/*
 * Holds analytics strings for the flight tracker widget; the click label's %s takes a position,
 * and the wallet label is a bare prefix.
 */
package com.caltarix.presentation.flightstatus.tracker

class AnalyticsConstants {

    companion object {
        // FLIGHT TRACKER WALLET PILL
        internal const val CATEGORY_FLIGHT_TRACKER_HOME = "home"
        internal const val ACTION_FLIGHT_TRACKER_WIDGET = "flight_tracker"
        internal const val LABEL_FLIGHT_TRACKER_WIDGET = "tracker_click_pos:%s"

        internal const val LABEL_WALLET_TRACKER = "wallet_clicks_rdot:"
    }
}
