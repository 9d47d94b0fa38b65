/*
 * Holds the fixed strings used by the smooth-search screens. Most values are keys passed to
 * GetLocalizablesInteractor.getString, as the map-search presenter does with three of them, and
 * one is a format pattern. Each value is used exactly as written, so it must match its translation
 * entry character for character.
 */
package com.caltarix.presentation.smoothsearch

/**
 * Callers never create an instance; they write Keys.NAME. Each const val is inlined at compile
 * time, so code that reads a changed value must be recompiled to see it.
 */
class Keys {
    companion object {
        /**
         * The four distance keys form a kilometre pair and a mile pair, and each pair has a plain
         * form and a user-relative form.
         */
        const val SMOOTH_SEARCH_KM_DISTANCE = "smoothsearch_autosuggestlocation_kilometers_distance_plurals"

        const val SMOOTH_SEARCH_KM_DISTANCE_RELATIVE =
            "smoothsearch_autosuggestlocation_kilometers_user_relative_plurals"

        const val SMOOTH_SEARCH_MILE_DISTANCE = "smoothsearch_autosuggestlocation_miles_distance_plurals"

        const val SMOOTH_SEARCH_MILE_DISTANCE_RELATIVE =
            "smoothsearch_autosuggestlocation_miles_user_relative_plurals"

        /**
         * The constant names say connection error, but both values end in geolocation_disabled;
         * the lookup uses the value.
         */
        const val MESSAGE_GEOLOCATION_CONNECTION_ERROR =
            "smoothsearch_autosuggestlocation_geolocation_disabled_message"
        const val TITLE_GEOLOCATION_CONNECTION_ERROR =
            "smoothsearch_autosuggestlocation_geolocation_disabled_title"
        /**
         * SmoothSearchBringMeAnywhereItemPresenter.onInit reads these three keys; keep the double
         * underscore after searchbymap.
         */
        const val SEARCH_BY_MAP_SEARCH_TITLE = "searchbymap__search_title"
        const val SEARCH_BY_MAP_SEARCH_MESSAGE = "searchbymap__search_message"
        const val SEARCH_BY_MAP_SEARCH_LABEL = "searchbymap__search_label"
        /**
         * This is a format pattern with two %s slots, not a lookup key; formatting it with Madrid
         * and Paris gives Madrid · Paris.
         */
        const val MAIN_TITLE = "%s · %s"
        const val SMOOTHSEARCH_ORIGIN_NAVIGATION_TITLE = "smoothsearch_origin_navigation_title"
        const val SMOOTHSEARCH_DESTINATION_NAVIGATION_TITLE =
            "smoothsearch_destination_navigation_title"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_NO_RESULTS_TITLE_TEXT =
            "smoothsearch_autosuggestlocation_no_results_title_text"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_NO_RESULTS_SUBTITLE_TEXT =
            "smoothsearch_autosuggestlocation_no_results_subtitle_text"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_NO_CONNECTION_TITLE_TEXT =
            "smoothsearch_autosuggestlocation_no_connection_title_text"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_NO_CONNECTION_SUBTITLE_TEXT =
            "smoothsearch_autosuggestlocation_no_connection_subtitle_text"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_USE_CURRENT_LOCATION =
            "smoothsearch_autosuggestlocation_use_current_location"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_USER_LOCATION = "smoothsearch_autosuggestlocation_user_location"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_RESULTS_HEADER_CLOSEST_AIRPORTS =
            "smoothsearch_autosuggestlocation_results_header_closest_airports"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_RESULTS_HEADER_CLOSEST_CITIES =
            "smoothsearch_autosuggestlocation_results_header_closest_cities"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_RESULTS_HEADER_RECENT_ORIGINS =
            "smoothsearch_autosuggestlocation_results_header_recent_origins"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_RESULTS_HEADER_RECENT_DESTINATIONS =
            "smoothsearch_autosuggestlocation_results_header_recent_destinations"
        /**
         * Unlike the keys around it, this value has a double underscore after smoothsearch; keep
         * it as written.
         */
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_RESULTS_HEADER_INSPIRATION =
            "smoothsearch__autosuggestlocation_results_header_inspiration"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_GETTING_CLOSEST_LOCATION =
            "smoothsearch_autosuggestlocation_getting_closest_location"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_SEARCHBAR_ORIGIN_PLACEHOLDER_ANDROID =
            "smoothsearch_autosuggestlocation_searchbar_origin_placeholder_android"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_SEARCHBAR_DESTINATION_PLACEHOLDER_ANDROID =
            "smoothsearch_autosuggestlocation_searchbar_destination_placeholder_android"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_SEARCHBAR_CLOSEST_AIRPORTS_EMPTY =
            "smoothsearch_autosuggestlocation_searchbar_closest_airports_empty"
        /**
         * The value ends in closest_location_not_available_message and has no searchbar segment;
         * the value, not the name, is what gets looked up.
         */
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_SEARCHBAR_NOT_AVAILABLE =
            "smoothsearch_autosuggestlocation_geolocation_closest_location_not_available_message"
        const val SMOOTHSEARCH_AUTOSUGGESTLOCATION_ALL_AIRPORTS = "smoothsearch_autosuggestlocation_all_airports"
        const val PERMISSION_LOCATION_AIRPORT_MESSAGE = "permission_location_airport_message"
    }
}
