/*
 * Holds the tracking category, action, label and screen strings for search by map; the two marker
 * labels contain a %s slot that callers fill with the marker's price through String.format.
 */
package com.caltarix.searchbymap.presentation

class AnalyticsConstants {
    companion object {
        internal const val SEARCH_BY_MAP_CATEGORY = "search_by_map_home"
        internal const val MAP_SEARCH_ACTION = "map_search"
        internal const val MAP_MARKER_CLICKED = "map_search_marker_click_price:%s"
        internal const val MAP_INFO_WINDOW_CLICKED = "map_search_marker_extendclick_price:%s"
        internal const val SCREEN_SEARCH_BY_MAP = "/A_app/search-by-map/home/"
        internal const val NAVIGATION_ACTION: String = "navigation_elements"
        internal const val MAP_CHANGE_DEPARTURE_LABEL: String = "map_search_change_departure"
        internal const val GO_BACK_MAP_LABEL: String = "go_back_map_search"
    }
}
