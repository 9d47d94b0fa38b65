/*
 * Declares the string constants whose values act as lookup keys for the weekend-deals screens,
 * plus one integer request code. The first two groups are internal to this module, while the last
 * group is public and can be referenced from other modules.
 */
package com.caltarix.presentation.weekenddeals

internal const val WEEKENDDEALSVIEW_TITLE = "mainmenucelltitle_home_option_weekend"
internal const val WEEKEND_PREFIX = "weekenddealswidget_weekend_number_prefix"
internal const val PRIME_RESULTSVIEWCONTROLLER_PRIME_PRICE_PER_PAX = "prime_resultsviewcontroller_prime_price_per_pax"

// Weekenddealpicker keys
internal const val WEEKENDDEALPICKER_LOCATION_TITLE = "exploreviewcontroller_origin_placeholder"
internal const val WEEKENDDEALPICKER_LOCATION_CONTENT = "exploreviewcontroller_select_origin_placeholder"
internal const val WEEKENDDEALPICKER_PASSENGER_QUANTITY = "passengersselector_passenger_plurals"
internal const val WEEKENDDEALPICKER_PASSENGERS_TITLE = "searchviewcontroller_labelpassengers_text"

/**
 * This is the only Int constant in the file; every other entry is a String key.
 */
internal const val LOCATION_REQUEST_CODE = 0
internal const val PERMISSION_LOCATION_AIRPORT_MESSAGE = "permission_location_airport_message"

//Weekenddeals Keys
const val EXPLORE_VIEWCONTROLLER_LOADING_MESSAGE = "exploreviewcontroller_loading_message"
const val EXPLORE_VIEWCONTROLLER_FLIGHTS_PRICE_INFORMATION = "exploreviewcontroller_flights_price_information"
const val EXPLORE_VIEWCONTROLLER_EMPTYVIEW_TITLE = "exploreviewcontroller_emptyview_title"
const val EXPLORE_VIEWCONTROLLER_EMPTYVIEW_BODY = "exploreviewcontroller_emptyview_body"
const val EXPLORE_VIEWCONTROLLER_STARTINGVIEW_TITLE = "exploreviewcontroller_startingview_title"
const val EXPLORE_VIEWCONTROLLER_STARTINGVIEW_BODY = "exploreviewcontroller_startingview_body"
const val EXPLORE_VIEWCONTROLLER_FOOTER_TITLE = "exploreviewcontroller_footer_title"
const val EXPLORE_VIEWCONTROLLER_FOOTER_BODY = "exploreviewcontroller_footer_body"
const val EXPLORE_VIEWCONTROLLER_LEGAL_TITLE = "exploreviewcontroller_legal_title"
const val EXPLORE_VIEWCONTROLLER_LEGAL_BODY = "exploreviewcontroller_legal_body"
const val EXPLORE_VIEWCONTROLLER_PRODUCT_DESCRIPTION = "exploreviewcontroller_product_description"
const val SUGGESTION_CELL_EMPTYVIEW_TITLE = "suggestioncell_emptyview_title"
