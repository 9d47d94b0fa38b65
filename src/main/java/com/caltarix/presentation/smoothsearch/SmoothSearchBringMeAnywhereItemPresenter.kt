/*
 * Fills the map-search item and reports taps on it. onInit fetches the title, message and label by
 * key and passes them to View.render in that order. onClick only sends a fixed Home analytics
 * event. No state is kept, so either call can be repeated.
 */
package com.caltarix.presentation.smoothsearch

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.interactors.GetLocalizablesInteractor

class SmoothSearchBringMeAnywhereItemPresenter(
    private val view: View,
    private val localizables: GetLocalizablesInteractor,
    private val trackerController: TrackerController
) {

    fun onInit() {
        val title: String = localizables.getString(Keys.SEARCH_BY_MAP_SEARCH_TITLE)
        val message: String = localizables.getString(Keys.SEARCH_BY_MAP_SEARCH_MESSAGE)
        val label: String = localizables.getString(Keys.SEARCH_BY_MAP_SEARCH_LABEL)

        view.render(title, message, label)
    }

    fun onClick() {
        trackerController.trackAnalyticsEvent("Home", "searcher_flights", "map_search_locator_click")
    }

    interface View {
        fun render(title: String, message: String, label: String)
    }
}
