/*
 * Handles a flight search that returned nothing. It tracks the screen, chooses which recovery
 * option the view shows, passes picked cities to the search form, and can clear filters or go
 * home. Clearing filters reads the shared results through the supplied function and writes the
 * full itinerary list back as the filtered list, tracking how many results that restores. The view
 * is held strongly and each call goes straight to it.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.results.entity.FlightSearchResults
import com.caltarix.bookingflow.results.interactor.UpdateFlightSearchResultsInteractor
import com.caltarix.data.entity.FlightsDirection
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.navigation.Page
import com.caltarix.presentation.bookingflow.search.model.SearchWidgetType
import java.util.Locale

class NoResultsPresenter(
    private val view: View,
    private val trackerController: TrackerController,
    private val abTestController: ABTestController,
    private val homePage: Page<Void>,
    private val getFlightSearchResultsInteractor: () -> FlightSearchResults?,
    private val updateFlightSearchResultsInteractor: UpdateFlightSearchResultsInteractor
) {

    /**
     * Sends the screen view first and then the no-results event.
     */
    fun trackOnStart() {
        trackScreen()
        trackNoSearchResultsEvent()
    }

    fun configureView(search: Search, hasFilters: Boolean, showTopBrief: Boolean, widgetType: SearchWidgetType?) {
        view.setupTopBrief(showTopBrief, search)

        // Filters take priority: if any are active, resetting them is offered instead of editing
        // the search.
        if (hasFilters) {
            view.addResetFilters()
        } else {
            val widgetTypeIsMulti = widgetType == SearchWidgetType.MULTI
            // With no widget type, or a multi-stop one, the multi-stop reset is shown; any other
            // type gets an edit form for that type and search.
            if (widgetType == null || widgetTypeIsMulti) {
                view.addResetResearchMultiStop()
            } else {
                view.addEditSearchView(widgetType, search)
            }
        }
    }

    fun trackNoResultsRemoveFilterEvent(wholeResults: Int) {
        // Locale.US keeps the digits in ASCII; e.g. 25 whole results gives clear_all_0_of_25.
        val label = String.format(Locale.US, "clear_all_0_of_%d", wholeResults)

        trackerController.trackAnalyticsEvent(
            ANALYTICS_CATEGORY,
            ANALYTICS_ACTION_FILTERS,
            label
        )
    }

    fun processSelectedCity(
        flightsDirection: FlightsDirection,
        city: City,
        position: Int
    ) {
        // A departure pick sets the origin and a return pick sets the destination at the given
        // position; any other direction is ignored.
        when (flightsDirection) {
            FlightsDirection.DEPARTURE -> view.setOrigin(city, position)
            FlightsDirection.RETURN -> view.setDestination(city, position)
            else -> {
                // Nothing to do
            }
        }
    }

    private fun trackScreen() {
        trackerController.trackAnalyticsScreen(ANALYTICS_PAGE_NAME)
    }

    private fun trackNoSearchResultsEvent() {
        trackerController.trackAnalyticsEvent(
            ANALYTICS_CATEGORY,
            ANALYTICS_ACTION,
            ANALYTICS_LABEL
        )
    }

    fun navigateToHome() {
        homePage.navigate(null)
    }

    fun resetFilters() {
        val flightSearchResults = getFlightSearchResultsInteractor()
        val itineraryResults = flightSearchResults?.getItineraryResults()
        // Zero is tracked when there are no shared results or no itinerary list.
        val size = if (flightSearchResults != null && itineraryResults != null) {
            itineraryResults.size
        } else {
            0
        }

        trackNoResultsRemoveFilterEvent(size)

        // Clearing filters means writing the unfiltered itineraries back as the filtered list;
        // nothing is written when the results are missing.
        flightSearchResults?.let {
            updateFlightSearchResultsInteractor.updateItineraryResultsFiltered(it.getItineraryResults())
        }
    }

    interface View {
        fun addEditSearchView(type: SearchWidgetType, search: Search)
        fun addResetFilters()
        fun addResetResearchMultiStop()
        fun setOrigin(city: City, position: Int)
        fun setDestination(city: City, position: Int)
        fun setupTopBrief(showTopBrief: Boolean, search: Search)
    }

    companion object {
        private const val ANALYTICS_PAGE_NAME = "/BF/A_app/flights/error/no-results/"
        private const val ANALYTICS_CATEGORY = "flights_results"
        private const val ANALYTICS_ACTION = "results_list"
        private const val ANALYTICS_ACTION_FILTERS = "results_filters"
        private const val ANALYTICS_LABEL = "searching_no_results_found_error"
    }
}
