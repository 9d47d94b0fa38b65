/*
 * Defines the category, screen name, actions and label strings that the support pack tracker sends
 * with each analytics event.
 */
package com.caltarix.supportpack.presentation.tracker

class AnalyticsConstants {
    companion object {
        const val SUPPORT_PACK_CATEGORY = "flights_so"

        /**
         * Embedded into several labels below when they are compiled, so changing it changes those
         * labels too.
         */
        const val SUPPORT_PACK_SCREEN_NAME = "/BF/A_app/flights/service_options/"
        /**
         * Fills the clus slot of the formatted labels, because the tracker reports no cluster.
         */
        const val SUPPORT_PACK_CLUSTER_NOT_AVAILABLE = "NA"

        // Screen Action
        const val SUPPORT_PACK_ACTION_ANCILLARY_INFORMATION = "ancillary_information"
        const val SUPPORT_PACK_ACTION_FLIGHT_SUMMARY = "flight_summary"

        // Actions
        const val SUPPORT_PACK_LABEL_GO_BACK = "go_back_$SUPPORT_PACK_SCREEN_NAME"

        /**
         * The two %s slots take the cluster and then the selected option code, so NA and P give
         * ancillary_select_clus:NA_pol:P_scrn: followed by the screen name.
         */
        const val SUPPORT_PACK_LABEL_SELECT_OPTION =
            "ancillary_select_clus:%s_pol:%s_scrn:$SUPPORT_PACK_SCREEN_NAME"

        const val SUPPORT_PACK_OPEN_DETAILS =
            "ancillary_open-details_clus:%s_pol:%s_scrn:$SUPPORT_PACK_SCREEN_NAME"

        const val SUPPORT_PACK_CLOSE_DETAILS =
            "ancillary_close-details_clus:%s_pol:%s_scrn:$SUPPORT_PACK_SCREEN_NAME"

        const val SUPPORT_PACK_CONTINUE_CLICK =
            "continue_clicks_clus:%s_pol:%s_scrn:$SUPPORT_PACK_SCREEN_NAME"

        /**
         * Has no %s slots and is sent as it stands.
         */
        const val SUPPORT_PACK_OPEN_FLIGHT_SUMMARY = "open_flight_summary_$SUPPORT_PACK_SCREEN_NAME"
    }
}
