/*
 * Shows the home ribbon card and handles taps on it. The view receives the mapped model once, at
 * construction, and each click logs an analytics event before opening a new default search.
 */
package com.caltarix.presentation.home.cards.ribbon

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.Page

class RibbonCardPresenter(
    view: View,
    uiMapper: RibbonCardUiMapper,
    private val trackerController: TrackerController,
    private val searchPage: Page<SmoothSearch>,
) {
    init {
        view.showRibbon(uiMapper.map())
    }

    fun onClick() {
        trackerController.trackAnalyticsEvent("Home", "flexibility_widget", "start_search_flexibility")
        searchPage.navigate(SmoothSearch())
    }

    interface View {
        fun showRibbon(model: RibbonCardUiModel)
    }
}
