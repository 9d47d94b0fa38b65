/*
 * Starts a flight search from the chosen origin and destination. navigateWith builds a fresh
 * Search with default passengers and two segments, then either asks the view to open a calendar or
 * opens the search form straight away and finishes the screen. In the calendar path, the stored
 * search is completed later by navigateToSearchForm(type, dates), so that call needs navigateWith
 * to have run first.
 */
package com.caltarix.presentation.smoothsearch

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.Search
import com.caltarix.domain.entities.search.Segment
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.navigation.Page
import java.lang.ref.WeakReference
import java.util.Date

class SmoothSearchPresenter(
    val view: WeakReference<View>,
    private val searchFormPage: Page<Search>,
    val preferences: PreferencesControllerInterface,
    private val defaultSettingsController: DefaultSettingsController,
    private val abTestController: ABTestController,
    private val tracker: TrackerController) {

    /**
     * Replaced on each navigateWith call. navigateToSearchForm(type, dates) reads it, and reading
     * it before any navigateWith throws UninitializedPropertyAccessException.
     */
    private lateinit var search: Search

    fun navigateWith(origin: City?, destination: City?) {
        search = Search().apply { passengers = getDefaultPassengers() }
        val (originToDestinationSegment, destinationToOriginSegment) = buildSegments(origin, destination)

        search.addSegment(originToDestinationSegment)
        search.addSegment(destinationToOriginSegment)

        // In the calendar path nothing is navigated yet and the screen stays open. In the other
        // path the form receives segments without dates.
        if (abTestController.shouldShowSmoothCalendarFlow()) {
            view.get()?.navigateToCalendar()
        } else {
            navigateToSearchForm(search)
            view.get()?.finishActivity()
        }
    }

    /**
     * Always returns two segments. For origin Madrid and destination Paris, they are Madrid to
     * Paris and Paris to no destination; either city may also be null.
     */
    private fun buildSegments(origin: City?, destination: City?): Pair<Segment, Segment> {
        val originToDestinationSegment = Segment().apply {
            this.origin = origin
            this.destination = destination
        }

        val destinationToOriginSegment = Segment().apply {
            this.origin = destination
            this.destination = null
        }

        return Pair(originToDestinationSegment, destinationToOriginSegment)
    }

    private fun navigateToSearchForm(search: Search) {
        searchFormPage.navigate(search)
    }

    /**
     * Sets the travel type and dates on the search built by navigateWith, then opens the form with
     * it.
     */
    fun navigateToSearchForm(type: TravelType, selectedDates: List<Date>) {
        search.travelType = type
        // Dates are applied by segment index; a one-way choice (one date) leaves the return
        // segment without one. Extra dates are ignored.
        search.segments.forEachIndexed { index, segment -> segment.outboundDate = selectedDates.getOrNull(index) }
        navigateToSearchForm(search)
    }

    /**
     * Default settings are loaded again on every navigateWith, and adults, kids and babies are
     * passed in that order.
     */
    private fun getDefaultPassengers(): Passengers {
        val defaultSettings = defaultSettingsController.loadDefaultSettings()
        return Passengers(defaultSettings.defaultAdults, defaultSettings.defaultKids, defaultSettings.defaultBabies)
    }

    fun trackSmoothSearchOriginDestinationScreen() {
        tracker.trackAnalyticsScreen("/A_app/flights/home/locations_selector")
    }

    /**
     * Only records the analytics event; it does not navigate or change the search.
     */
    fun onBackPressedForCalendar() {
        tracker.trackAnalyticsEvent("flights_search", "searcher_flights", "calendar_back")
    }

    /**
     * finishActivity is called only in the path that skips the calendar.
     */
    interface View {
        fun navigateToCalendar()
        fun finishActivity()
    }
}
