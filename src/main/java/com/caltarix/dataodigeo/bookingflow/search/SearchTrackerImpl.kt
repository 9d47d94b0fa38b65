package com.caltarix.dataodigeo.bookingflow.search

import com.caltarix.bookingflow.search.controller.SearchTracker
import com.caltarix.bookingflow.search.entity.ValidationError
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.entities.search.Search
import com.caltarix.interactors.GetLocalizablesInteractor
import java.util.Locale

/**
 * Analytics events of the flight searcher, all under the searcher's category and action.
 */
class SearchTrackerImpl(
    private val trackerController: TrackerController,
    private val localizablesInteractor: GetLocalizablesInteractor
) : SearchTracker {

    /**
     * The label names the trip type, for example "search_launched_round".
     */
    override fun trackSearch(search: Search) {
        track("search_launched_" + search.travelType.name.lowercase(Locale.ROOT))
    }

    /**
     * One event per leg with an empty field, naming the leg and what is missing, for example
     * "search_error_leg_1_departure_date".
     */
    override fun trackSearchEmptyFieldsErrors(validationErrors: List<ValidationError>) {
        for (validationError in validationErrors) {
            val leg = "search_error_leg_" + (validationError.leg + 1)
            if (validationError.isCityError) {
                track(leg + "_" + validationError.cityError.name.lowercase(Locale.ROOT) + "_city")
            }
            if (validationError.isDateError) {
                track(leg + "_" + validationError.dateError.name.lowercase(Locale.ROOT) + "_date")
            }
        }
    }

    override fun trackLatestSearchViewMoreEvent() {
        track("latest_searches_view_more")
    }

    /**
     * The label names the search box and whether the currency changed since that search.
     */
    override fun trackLatestSearchClicked(searchBoxId: Int, currencyChanged: Boolean) {
        track("latest_search_clicked_" + searchBoxId + if (currencyChanged) "_currency_changed" else "")
    }

    override fun trackCleanLatestSearchEvent() {
        track("latest_searches_clean")
    }

    override fun trackDynPack() {
        track("dynpack_search")
    }

    override fun trackDynPackError() {
        track("dynpack_search_error")
    }

    private fun track(label: String) {
        trackerController.trackAnalyticsEvent(CATEGORY, ACTION, label)
    }

    private companion object {
        const val CATEGORY = "flights_search"
        const val ACTION = "searcher_flights"
    }
}
