/*
 * Drives a city-picking screen: a weakly held View is told which list to render and where to
 * navigate, while repository and interactor calls run through the executor and report back in
 * callbacks. Picks made under DEPARTURE fill originSelected and move on to the destination step.
 * Picks made under RETURN fill destinationSelected and hand both cities to navigateToNextStep,
 * while edit-mode searches navigate directly instead. Recent searches are cached in
 * listRecentSearches by loadRecentSearches and reused by onRecentSearchesLoaded. onViewCreated
 * must run before any rendering can reach the screen.
 */
package com.caltarix.presentation.smoothsearch

import com.caltarix.data.entity.FlightsDirection
import com.caltarix.data.entity.asDirection
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.SearchEditMode
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.prime.tracking.ExposedPrimeDealsTracker
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.interactors.GetRecentSearchesInteractor
import com.caltarix.interactors.UpdateRecentSearchesInteractor
import com.caltarix.presentation.smoothsearch.mapper.SmoothSearchUiModelMapper
import com.caltarix.presentation.smoothsearch.models.SmoothSearchItemUiModel
import java.lang.ref.WeakReference
import java.util.Locale

class SmoothSearchDestinationPresenter(
    private val getRecentSearchesInteractor: GetRecentSearchesInteractor,
    private val updateRecentSearchesInteractor: UpdateRecentSearchesInteractor,
    private val smoothSearchUiMapper: SmoothSearchUiModelMapper,
    private val locationRepository: EitherRepository<LocationRequestType, City>,
    private val executor: Executor,
    private val searchByMapPage: Page<City>,
    private val primeDealsTracker: ExposedPrimeDealsTracker
) {

    /**
     * Held weakly so the presenter does not keep the view alive; every call goes through get(), so
     * each call does nothing once the reference is cleared or collected.
     */
    private var view: WeakReference<View> = WeakReference(null)
    /**
     * Starts as RETURN, so calling setUpWithDirection with RETURN before any other direction
     * returns early and loads no recent searches.
     */
    private var direction: FlightsDirection = FlightsDirection.RETURN

    private var originSelected: City? = null
    private var destinationSelected: City? = null

    /**
     * Holds the last successful recent-searches result; a Left result from the interactor leaves
     * it unchanged.
     */
    private var listRecentSearches: List<City> = listOf()

    interface View {

        fun renderNearLocations(items: List<SmoothSearchItemUiModel>)
        fun renderNotConnection(items: List<SmoothSearchItemUiModel>)
        fun renderNotResultsFound(items: List<SmoothSearchItemUiModel>)
        fun renderPlacesFoundList(items: List<SmoothSearchItemUiModel>, query: String)
        fun renderRecentSearches(items: List<SmoothSearchItemUiModel>)
        fun movesToDestination(cityText: String)
        fun navigateToNextStep(origin: City?, destination: City?, cityText: String)
        fun navigateWithEditMode(city: City, direction: FlightsDirection, segmentNumber: Int)
        fun hideKeyboard()

        fun resetGeolocationItemView()
        fun attemptToFillOriginWithLocation()
        fun attemptToFillCloseAirports(isEnabled: Boolean)
        fun onLocationServicesSwitched(isEnabled: Boolean, locationRequestType: LocationRequestType)
        fun onLocationPermissionsGranted(isGranted: Boolean, locationRequestType: LocationRequestType)

        fun userIsTypingInOrigin(): Boolean
    }

    companion object {
        private const val SEARCH_FROM_CITY_WITH_NAME = "%s - %s, %s"
        private const val NO_CITY = ""
    }

    fun onViewCreated(view: View) {
        this.view = WeakReference(view)
    }

    fun onAttemptingToFillOrigin() {
        executor.enqueueAndDispatch({ locationRepository.obtain(LocationRequestType.SMOOTH_SEARCH_ORIGIN_AUTOCOMPLETE) }) { eitherResult ->
            when (val data = eitherResult.data) {
                is Either.Left -> {}
                is Either.Right -> {
                    val city = data.value
                    // Compared with false, so a missing view (null) also skips the fill; the
                    // located city becomes the origin only when the user is not typing in the
                    // origin field.
                    if (this.view.get()?.userIsTypingInOrigin() == false) {
                        originSelected = city
                        view.get()?.movesToDestination(getCityText(city))
                    }
                }
            }
        }
    }

    fun setUpWithDirection(direction: FlightsDirection, search: SmoothSearch?) {
        if (this.direction == direction) return // do not reload same
        this.direction = direction
        loadRecentSearches(direction, search)
    }

    fun onFocusChangedToTheList() = view.get()?.hideKeyboard()

    fun onItemCitySelected(editSearch: SmoothSearch, itemSelected: SmoothSearchItemUiModel) {
        // Recent searches are updated first, and navigation then runs in the callback whatever
        // that update returned, since its result is never inspected.
        executor.enqueueAndDispatch({
            updateSearches(itemSelected.relatedCity)
        }) {
            if (editSearch.editMode == SearchEditMode.NONE) {
                performNavigation(itemSelected)
            } else {
                performNavigationWithEditMode(editSearch, itemSelected)
            }
        }
    }

    private fun updateSearches(city: City): Either<DomainError, Boolean> {
        return updateRecentSearchesInteractor(city, direction)
    }

    internal fun performNavigationWithEditMode(search: SmoothSearch, model: SmoothSearchItemUiModel) {
        view.get()?.navigateWithEditMode(model.relatedCity, search.editMode.asDirection(), search.segmentNumber)
    }

    internal fun performNavigation(model: SmoothSearchItemUiModel) {
        when (direction) {
            FlightsDirection.DEPARTURE -> {
                // set up departure first, and move to direction destination
                originSelected = model.relatedCity
                view.get()?.movesToDestination(getCityText(model.relatedCity))
            }
            FlightsDirection.RETURN -> {
                // execute destination selection and move to the next step
                destinationSelected = model.relatedCity
                view.get()?.let {
                    it.navigateToNextStep(originSelected, destinationSelected, getCityText(destinationSelected))
                }
            }
            else -> { // do nothing
            }
        }
    }

    fun onGeolocationFinished(listCity: List<City>) {
        view.get()?.renderNearLocations(smoothSearchUiMapper.fromListCityToGeolocation(listCity))
    }

    fun onAutoCompleteFinished(listCity: List<City>, query: String, isOriginError: Boolean) {
        showResult(listCity, query, isOriginError)
    }

    fun onRecentSearchesLoaded(search: SmoothSearch?) {
        // Uses the cached list rather than reloading, so it shows what loadRecentSearches last
        // stored, or an empty list if no load has succeeded yet.
        val list = smoothSearchUiMapper.fromListCityToRecentSearches(listRecentSearches, direction, search)
        view.get()?.let {
            it.resetGeolocationItemView()
            it.renderRecentSearches(list)
        }
    }

    fun onErrorConnectionLoaded() {
        view.get()?.let {
            it.resetGeolocationItemView()
            it.renderNotConnection(smoothSearchUiMapper.fromNotConnection())
        }
    }

    fun confirmOrigin() {
        // Does nothing until an origin has been set, either by geolocation or by a DEPARTURE pick.
        if (originSelected != null) {
            view.get()?.movesToDestination(getCityText(originSelected))
        }
    }

    private fun showResult(list: List<City>, query: String, isOriginError: Boolean) {
        view.get()?.resetGeolocationItemView()
        // Empty results render the no-results list for the current direction, and they notify the
        // prime deals tracker only when the error concerns the origin.
        if (list.isEmpty()) {
            view.get()?.renderNotResultsFound(smoothSearchUiMapper.fromNotResults(direction))
            if (isOriginError) {
                primeDealsTracker.trackOnOriginErrorSelection()
            }
        } else {
            val list = smoothSearchUiMapper.fromListCitySearched(list)
            view.get()?.renderPlacesFoundList(list, query)
        }
    }

    /**
     * Example: iataCode "bcn", cityName "Barcelona" and countryName "Spain" give "BCN - Barcelona,
     * Spain". A null or empty cityName returns the iataCode unchanged and not uppercased. A null
     * city returns NO_CITY.
     */
    private fun getCityText(city: City?): String {
        return city?.let {
            if (city.cityName.isNullOrEmpty()) {
                city.iataCode
            } else {
                String.format(
                    SEARCH_FROM_CITY_WITH_NAME,
                    city.iataCode.uppercase(Locale.getDefault()),
                    city.cityName,
                    city.countryName
                )
            }
        } ?: NO_CITY
    }

    /**
     * For close airports the grant result is forwarded whether it is true or false, while origin
     * autocomplete acts only when permission is granted; other request types are ignored.
     */
    fun manageLocationFlow(locationRequestType: LocationRequestType, isGranted: Boolean) {
        when (locationRequestType) {
            LocationRequestType.SMOOTH_SEARCH_CLOSE_AIRPORTS -> view.get()?.attemptToFillCloseAirports(isGranted)
            LocationRequestType.SMOOTH_SEARCH_ORIGIN_AUTOCOMPLETE -> if (isGranted) view.get()?.attemptToFillOriginWithLocation()
            else -> {}
        }
    }

    /**
     * Asks the executor to cancel whatever work it is currently running.
     */
    fun onFinishing() = executor.cancelCurrent()

    /**
     * Takes the direction as a parameter rather than reading the stored one, and passes the search
     * argument through to the mapper.
     */
    fun loadRecentSearches(direction: FlightsDirection, search: SmoothSearch?) {
        executor.enqueueAndDispatch({
            getRecentSearchesInteractor(direction)
        }) { searches ->
            when (searches) {
                is Either.Left -> {}
                is Either.Right -> {
                    val s = searches.value
                    listRecentSearches = s
                    val list = smoothSearchUiMapper.fromListCityToRecentSearches(s, direction, search)
                    view.get()?.renderRecentSearches(list)
                }
            }
        }
    }

    fun onBringMeAnywhereClicked() {
        // Passes the current origin, which is null if no origin has been chosen yet.
        searchByMapPage.navigate(originSelected)
    }

    fun onViewDestroyed() {
        view.clear()
    }
}
