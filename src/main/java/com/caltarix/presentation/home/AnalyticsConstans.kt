/*
 * Groups home-screen analytics strings by feature in nested classes, each exposing its constants
 * through a companion object.
 */
package com.caltarix.presentation.home

class AnalyticsConstans {

    class Home {
        companion object {
            /** Tracking Home Screen */
            internal const val TRACKING_HOME_SCREEN = "/A_app/homepage/"
        }
    }

    class NewLatestSearch {
        companion object {
            /** Recent Search */
            internal const val ACTION_RECENT_SEARCH = "recent_search"
            /**
             * Filled in order with an integer position and then a trip text; passing a non-integer
             * for %d makes String.format throw.
             */
            internal const val LABEL_RECENT_DELETE = "recent_delete_pos:%d_trip:%s"
            internal const val LABEL_RECENT_CANCEL = "recent_cancel_pos:%d_trip:%s"
            internal const val LABEL_RECENT_CLICK = "recent_click_pos:%d_trip:%s"
            /**
             * Unlike the other recent-search labels, it has no placeholders and is sent as is.
             */
            internal const val LABEL_RECENT_SHOWN = "recent_shown"
        }
    }

    class SearchByMapHomeCard {
        companion object {
            /** Search By Map */
            internal const val HOME_CATEGORY = "Home"
            internal const val ACTION_MAP_SEARCH = "map_search"
            internal const val LABEL_MAP_SEARCH_CLICK = "map_search_click"
            internal const val LABEL_MAP_SEARCH_SHOW = "map_search_show"
        }
    }
}
