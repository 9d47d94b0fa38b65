/*
 * Drives a "use my current location" row in the search suggestions: a click only asks the view to
 * check location permissions, and the lookup starts when onPermissionsGranted is called. The row
 * then shows a progress title, runs the location interactor, and ends with either nearby places or
 * an error dialog. The view is held weakly, so any render call is skipped once the view has been
 * collected.
 */
package com.caltarix.presentation.smoothsearch

import com.caltarix.domain.core.Either
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationDescriptionType
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.interactors.LocationInteractor
import java.lang.ref.WeakReference

class SmoothSearchItemGeolocationPresenter(
    private val view: WeakReference<View>,
    private val onlyCities: Boolean,
    localizablesInteractor: GetLocalizablesInteractor,
    private val locationInteractor: LocationInteractor) {

    /**
     * Titles are read once when the presenter is built, and each state below swaps the row between
     * them.
     */
    private var normalTitle = localizablesInteractor.getString("smoothsearch_autosuggestlocation_use_current_location")
    private val progressTitle = localizablesInteractor.getString("smoothsearch_autosuggestlocation_getting_closest_location")
    private val finalTitle = localizablesInteractor.getString("smoothsearch_autosuggestlocation_user_location")
    private val messageErrorConnectionDialog = localizablesInteractor.getString("smoothsearch_autosuggestlocation_geolocation_closest_location_not_available_message")

    interface View {
        fun renderContent(title: String)
        fun showCircularProgress()
        fun showInitialState()
        fun showFinalProgress()
        fun showDialogMessage(message: String)
        fun renderNearCities(cities: List<City>)
        fun checkLocationPermissions(requestType: Int)
    }

    /**
     * resumeContent is the way back to the starting state; it restores this same title and also
     * resets the progress display.
     */
    fun onViewLoaded() = view.get()?.let { it.renderContent(normalTitle) }

    fun onViewClicked() = view.get()?.checkLocationPermissions(LocationRequestType.SMOOTH_SEARCH_CLOSE_AIRPORTS.value)

    fun resumeContent() {
        view.get()?.let {
            it.renderContent(normalTitle)
            it.showInitialState()
        }
    }

    fun onPermissionsGranted() {
        view.get()?.let {
            it.renderContent(progressTitle)
            it.showCircularProgress()
        }
        // The result arrives in a callback, and the view is fetched again there, so a view
        // collected during the lookup gets no updates. On failure the row returns to its initial
        // title and state before the dialog is shown.
        locationInteractor.invoke { response ->
            when (response) {
                is Either.Left<MslError> -> {
                    view.get()?.let {
                        it.renderContent(normalTitle)
                        it.showInitialState()
                        it.showDialogMessage(messageErrorConnectionDialog)
                    }
                }
                is Either.Right<List<City>> -> {
                    view.get()?.let {
                        it.renderContent(finalTitle)
                        // With onlyCities, entries whose type is not CITY are dropped, so [city A,
                        // airport B] becomes [A]. filterCities clears relatedLocations on the same
                        // City objects from the response, not on copies.
                        it.renderNearCities(if (onlyCities) response.value.filterCities() else response.value)
                        it.showFinalProgress()
                    }
                }
            }
        }
    }

    // Keeps only cities and drops their related locations
    private fun List<City>.filterCities(): List<City> = filter { it.type == LocationDescriptionType.CITY }
            .map { it.apply { it.relatedLocations = null } }
}
