/*
 * Handles taps on map markers and their info windows. A marker tap only sends a tracking event
 * with the marker's price. An info window tap tracks too, then passes the marker's search to the
 * update interactor and opens the results page with an auto-executing copy of it.
 */
package com.caltarix.searchbymap.presentation

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.DeeplinkSearch
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.Page
import com.caltarix.searchbymap.view.model.MapMarkerUiModel

class SearchByMapMapPresenter(
    private val resultsPage: Page<Search>,
    private val updateSearchInteractor: (search: Search) -> Unit,
    private val tracker: TrackerController
) {

    internal fun onInfoWindowClicked(marker: MapMarkerUiModel) {
        tracker.trackAnalyticsEvent(
            AnalyticsConstants.SEARCH_BY_MAP_CATEGORY,
            AnalyticsConstants.MAP_SEARCH_ACTION,
            String.format(AnalyticsConstants.MAP_INFO_WINDOW_CLICKED, marker.priceToTrack)
        )

        // The results page gets a DeeplinkSearch filled from the marker's search, while the update
        // interactor receives the original search object itself.
        val search = marker.search
        val deeplinkSearch = DeeplinkSearch()
        deeplinkSearch.from(search)
        deeplinkSearch.isAutoExecute = true
        updateSearchInteractor(search)

        resultsPage.navigate(deeplinkSearch)
    }

    fun onMarkerClicked(marker: MapMarkerUiModel) {
        tracker.trackAnalyticsEvent(
            AnalyticsConstants.SEARCH_BY_MAP_CATEGORY,
            AnalyticsConstants.MAP_SEARCH_ACTION,
            String.format(AnalyticsConstants.MAP_MARKER_CLICKED, marker.priceToTrack)
        )
    }
}
