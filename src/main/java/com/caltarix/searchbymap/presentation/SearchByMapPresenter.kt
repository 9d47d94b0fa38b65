/*
 * Drives a map screen of flight deals for one origin city, fed by a location repository and a
 * deals interactor that both run on the executor. On creation it fills the toolbar with localized
 * strings and asks the repository for a city. A city triggers a deals lookup by its geoNodeId; the
 * result is turned into map markers before dispatch, and then the view shows either the markers or
 * an empty alert. A GENERAL_ERROR from the location lookup leads to a permission request, and a
 * granted result with the matching code repeats the lookup. The view is held weakly, so every call
 * is skipped once onStop has cleared it.
 */
package com.caltarix.searchbymap.presentation

import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.andThen
import com.caltarix.domain.core.dispatchResultFrom
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.error.DomainError
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.toSearch
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.SearchEditMode
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.searchbymap.view.model.MapMarkerUiModel
import java.lang.ref.WeakReference

class SearchByMapPresenter(
    private val executor: Executor,
    private val getMapDealsInteractor: (Int) -> Either<DomainError, FlightSuggestionsCollection>,
    private val view: WeakReference<View>,
    private val market: Market,
    private val dateHelper: DateHelperInterface,
    private val locationRepository: EitherRepository<LocationRequestType, City>,
    private val citySelectionPage: Page<SmoothSearch>,
    private val favouriteLocationStore: Store<City>,
    private val localizables: GetLocalizablesInterface,
    private val tracker: TrackerController,
) {

    /**
     * Every call to this contract goes through view.get(), so each one becomes a no-op after
     * onStop.
     */
    interface View {
        fun render(markers: List<MapMarkerUiModel>)
        fun renderAlert(title: String, body: String, buttonText: String)
        fun showLoading(message: String)
        fun hideLoading()
        fun setCurrentCity(city: City)
        fun configureToolbar(title: String, originPlaceholder: String, selectOriginPlaceholder: String)
        fun askForLocationPermission(requestCode: Int, message: String)
    }

    companion object {
        /**
         * Receives the departure and return dates, in that order, through getRangeDateFormatted.
         */
        const val DATE_FORMAT = "%s - %s"
        /**
         * Sent with the permission request and checked again in onPermissionResult.
         */
        const val LOCATION_REQUEST_CODE = 0
    }

    fun onCreateView() {
        renderToolbar()
        setupLocation()
    }

    private fun renderToolbar() {
        val title = localizables.getString("searchbymap__featurepage_title")
        val placeholder = localizables.getString("exploreviewcontroller_origin_placeholder")
        val selectOriginPlaceholder = localizables.getString("exploreviewcontroller_select_origin_placeholder")
        view.get()?.configureToolbar(title, placeholder, selectOriginPlaceholder)
    }

    /**
     * The city is obtained off the dispatch path; its Left branch goes to processLocationError and
     * its Right branch goes to processReceivedCity.
     */
    private fun setupLocation() = executor.enqueueAndDispatch(
        { locationRepository.obtain() },
        { result ->
            result.data.fold(::processLocationError, ::processReceivedCity)
        }
    )

    private fun askForPermissions() {
        view.get()?.askForLocationPermission(LOCATION_REQUEST_CODE, "permission_location_airport_message")
    }

    private fun processLocationError(e: MslError) {
        view.get()?.hideLoading()
        // Any other error code only hides the loader, which leaves the map with neither markers
        // nor an alert.
        if (e.errorCode == ErrorCode.GENERAL_ERROR) askForPermissions()
    }

    private fun processReceivedCity(city: City) {
        // The loader shown here is hidden in the dispatch of onLocationUpdated, whether the lookup
        // succeeds or fails.
        view.get()?.showLoading(localizables.getString("loadingviewcontroller_message_loading"))
        view.get()?.setCurrentCity(city)
        onLocationUpdated(city)
    }

    /**
     * The interactor call and the marker mapping both run in the enqueued work, and andThen maps
     * only the Right value, so a Left error passes through unchanged to the dispatch.
     */
    private fun onLocationUpdated(city: City) = executor.enqueue { getMapDealsInteractor(city.geoNodeId) }
        .andThen { either ->
            either.fold(
                ifLeft = { error -> Either.Left(error) },
                ifRight = { cityDealsCollection -> Either.Right(cityDealsCollection.toMarkers()) }
            )
        }
        .dispatchResultFrom(
            executor = executor,
            dispatch = { result ->
                view.get()?.hideLoading()
                result.fold(
                    ifLeft = { error -> onError(city, error) },
                    ifRight = { markers -> onSuccess(city, markers) }
                )
            }
        )

    /**
     * Reads only the first suggestion list; first() throws on an empty flightSuggestionDataList.
     * The name and coordinates come from the origin of the return segment. Price toInt() drops the
     * fraction, so 129.99 becomes 129 for both display and tracking.
     */
    private fun FlightSuggestionsCollection.toMarkers() = this.flightSuggestionDataList
        .first()
        .flightSuggestionItems
        .map { cityDeal ->
            MapMarkerUiModel(
                search = cityDeal.toSearch(),
                coordinates = cityDeal.returnSegment.origin.coordinates,
                nameToDisplay = cityDeal.returnSegment.origin.cityName,
                priceToDisplay =
                    market.localeEntity.getLocalizedCurrencyValueTruncated(cityDeal.price.amount.toInt()),
                datesToDisplay = dateHelper.getRangeDateFormatted(
                    cityDeal.departureSegment.outboundDate.time,
                    cityDeal.returnSegment.outboundDate.time,
                    DATE_FORMAT
                ),
                priceToTrack = cityDeal.price.amount.toInt()
            )
        }

    /**
     * The error itself is not inspected, so any failure shows the same alert as a lookup that
     * finds no deals.
     */
    private fun onError(city: City, error: DomainError) {
        renderEmptyAlert(city)
    }

    private fun renderEmptyAlert(city: City) {
        view.get()?.renderAlert(
            localizables.getString("longhauldealsviewcontroller_emptyview_title", city.cityName),
            localizables.getString("longhauldealsviewcontroller_emptyview_body"),
            localizables.getString("common_ok")
        )
    }

    private fun onSuccess(city: City, markers: List<MapMarkerUiModel>) {
        // An empty marker list gives the same empty alert as an error.
        if (markers.isEmpty()) {
            renderEmptyAlert(city)
        } else {
            view.get()?.render(markers)
        }
    }

    fun onStop() {
        // Pending work is cancelled first; the weak reference is cleared next, so a dispatch that
        // still arrives finds no view to update.
        executor.cancelCurrent()
        view.clear()
        locationRepository.clear()
    }

    fun onPermissionResult(requestCode: Int, isGranted: Boolean) {
        // A denied permission or a different request code leaves the screen as it is.
        if (isGranted && requestCode == LOCATION_REQUEST_CODE) {
            setupLocation()
        }
    }

    fun onLocationPickerClicked() {
        // Opens city selection in ORIGIN edit mode, then records the tap as an analytics event.
        citySelectionPage.navigate(SmoothSearch(SearchEditMode.ORIGIN, 0, true))
        tracker.trackAnalyticsEvent(
            "search_by_map_home",
            "map_search",
            "map_search_change_departure"
        )
    }

    fun onCitySelected(city: City) {
        // The chosen city is stored before the deals reload, and it is shown through the same
        // loading path as a located city.
        favouriteLocationStore.save(city)
        processReceivedCity(city)
    }

    fun onResume() {
        tracker.trackAnalyticsScreen("/A_app/search-by-map/home/")
    }

    /**
     * Only tracks the tap; no navigation is done here.
     */
    fun onBackPressed() {
        tracker.trackAnalyticsEvent(
            "search_by_map_home",
            "navigation_elements",
            "go_back_map_search"
        )
    }

}
