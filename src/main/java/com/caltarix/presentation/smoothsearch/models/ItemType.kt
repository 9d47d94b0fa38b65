package com.caltarix.presentation.smoothsearch.models

/**
 * Kinds of row in the smooth search list; value is the row's RecyclerView view type.
 */
enum class ItemType(val value: Int) {
    HEADER_ITEM_VIEW(0),
    SEARCH_ITEM_VIEW(1),
    GEOLOCATION_ITEM_VIEW(2),
    BRING_MY_ANYWHERE_ITEM_VIEW(3),
    EMPTY_RESULTS_ITEM_VIEW(4)
}
