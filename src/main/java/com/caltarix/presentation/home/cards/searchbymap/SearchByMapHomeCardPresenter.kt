/*
 * Presents the home card that opens map search. On init it logs a show event, then renders the
 * card title and chip label from localized strings. On click it logs a click event, then navigates
 * to the map page. In both paths tracking happens before anything else, and the view is held
 * directly rather than weakly.
 */
package com.caltarix.presentation.home.cards.searchbymap

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.navigation.Page
import com.caltarix.interactors.GetLocalizablesInteractor

class SearchByMapHomeCardPresenter(
    private val localizables: GetLocalizablesInteractor,
    private val view: View,
    private val searchByMapPage: Page<City>,
    private val trackerController: TrackerController
) {

    interface View {
        fun render(cardTitle: String, chipLabel: String)
    }

    fun onInitComponent() {
        trackerController.trackAnalyticsEvent(SCREEN_ACTION, CATEGORY, LABEL_SHOW)
        val cardTitle = localizables.getString(TITLE_KEY)
        val chipTitle = localizables.getString(SECONDARY_TITLE_KEY)
        view.render(cardTitle, chipTitle)
    }

    fun onClicked() {
        trackerController.trackAnalyticsEvent(SCREEN_ACTION, CATEGORY, LABEL_CLICK)
        // The null argument means no City is handed to the map page.
        searchByMapPage.navigate(null)
    }

    private companion object {
        private const val TITLE_KEY = "searchbymap__widget_title"
        private const val SECONDARY_TITLE_KEY = "searchbymap__search_label"
        private const val SCREEN_ACTION = "Home"
        private const val CATEGORY = "map_search"
        private const val LABEL_SHOW = "map_search_show"
        private const val LABEL_CLICK = "map_search_click"
    }
}
