/*
 * Coordinates the flight results screen. It sends tracking events and builds the waiting message
 * from the last segment's destination city. It reads, replaces and saves flight search results
 * through the injected getter, update interactor and save function. setResults wraps a response
 * and its filtered itineraries and passes them to the update interactor. onFilterResult,
 * createFlightsSearchRequestModel and getCheapestTrip each fetch results through the getter.
 * onFilterResult either rebuilds the list, or shows the no-results fragment and tracks a filter
 * error screen.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse
import com.caltarix.bookingflow.results.entity.FlightSearchResults
import com.caltarix.bookingflow.results.interactor.UpdateFlightSearchResultsInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.entities.search.Search
import com.caltarix.interactors.GetLocalizablesInteractor

class SearchResultsPresenter(
	private val view: View,
	private val trackerController: TrackerController,
	private val abTestController: ABTestController,
	private val localizables: GetLocalizablesInteractor,
	private val getFlightSearchResultsInteractor: () -> FlightSearchResults?,
	private val updateFlightSearchResultsInteractor: UpdateFlightSearchResultsInteractor,
	private val saveFlightSearchResultsInteractor: () -> Unit
) {

	interface View {
		fun renderMessage(message: String)
		fun createFlightsSearchRequestModel(flightSearchResults: FlightSearchResults?, isMblSortingEnabled: Boolean)
		fun recreateFragmentWithCollectionMethods()
		fun showNoResultsFragment(visible: Boolean)
	}

	fun trackFolderNavigationType() {
		trackerController.trackForterAction("PRODUCT", "Results")
	}

	fun trackAnalyticsScreenResultsPage() {
		trackerController.trackAnalyticsScreen("/BF/A_app/flights/results/")
	}

	fun trackAnalyticsScreenWaitingPageOne() {
		trackerController.trackAnalyticsScreen("/BF/A_app/flights/waiting/1/")
	}

	/**
	 * Passes the A/B sorting flag along with the results so the view can build its request model;
	 * the results may be null.
	 */
	fun createFlightsSearchRequestModel() {
		val flightSearchResults: FlightSearchResults? = getFlightSearchResultsInteractor()
		view.createFlightsSearchRequestModel(flightSearchResults, abTestController.isMblSortingEnabled)
	}

	fun onConfigureToolbar(search: Search) {
		val searchSegments = search.segments
		// last() throws NoSuchElementException when the search has no segments. For a multi-leg
		// trip, the message names the final destination city.
		val last = searchSegments.last()
		val cityName = last.destination.cityName
		val renderMessage = localizables.getString("waitingview_destination_message", cityName)
		view.renderMessage(renderMessage)
	}

	fun onFilterResult() {
		val flightSearchResults: FlightSearchResults? = getFlightSearchResultsInteractor()
		// True only when results exist and their filtered list is non-null and non-empty; a null
		// from the getter counts as no results.
		val isThereSearchResults = flightSearchResults?.itineraryResultsFiltered !== null &&
				!flightSearchResults.itineraryResultsFiltered.isEmpty()
		if (isThereSearchResults) {
			view.recreateFragmentWithCollectionMethods()
		} else {
			view.showNoResultsFragment(true)
			trackerController.trackAnalyticsScreen("/BF/A_app/flights/filters/error/no-results/")
		}
	}

	fun setResults(
		flightSearchResponse: FlightSearchResponse,
		itineraryResultsFiltered: List<FareItinerary>,
	) {
		val flightSearchResult = FlightSearchResults(flightSearchResponse, itineraryResultsFiltered)
		updateFlightSearchResultsInteractor.update(flightSearchResult)
	}

	fun getCheapestTrip(): FareItinerary? {
		val flightSearchResults: FlightSearchResults? = getFlightSearchResultsInteractor()
		// Returns null when results or the filtered list are null, or when the filtered list is
		// empty. The first filtered itinerary is taken as the cheapest, which relies on the list
		// already being sorted by price.
		return flightSearchResults?.itineraryResultsFiltered?.getOrNull(CHEAPEST_TRIP_POSITION)
	}

	fun onSaveInstanceState() {
		saveFlightSearchResultsInteractor()
	}

	companion object {
		private const val CHEAPEST_TRIP_POSITION = 0
	}
}
