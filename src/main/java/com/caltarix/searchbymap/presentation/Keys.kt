/*
 * Holds string keys for the search-by-map screens, named for texts such as the toolbar title,
 * loading message, empty state, location prompt and origin placeholder, kept separate from any
 * display text.
 */
package com.caltarix.searchbymap.presentation

class Keys {
    companion object {
        const val OK = "common_ok"
        const val LOCATION_PICKER_TITLE = "exploreviewcontroller_origin_placeholder"
        const val SEARCH_BY_MAP_TOOLBAR_MESSAGE = "searchbymap__featurepage_title"
        const val PERMISSION_LOCATION_AIRPORT_MESSAGE = "permission_location_airport_message"
        const val NO_CITY_PLACEHOLDER = "exploreviewcontroller_select_origin_placeholder"
        const val LOADING_MESSAGE = "loadingviewcontroller_message_loading"
        const val EMPTY_TITLE = "longhauldealsviewcontroller_emptyview_title"
        const val EMPTY_MESSAGE = "longhauldealsviewcontroller_emptyview_body"
    }
}
