/*
 * Drives the local-destinations screen: it resolves an origin city, loads destinations from that
 * origin through the executor, and shows them as cards, or as placeholder, error or no-results
 * cards. A city from locationRepository or from the origin picker goes through processReceivedCity
 * and then launchDestinationsRequest. The result lands in processResultsError, processNoResults or
 * processResults. A GENERAL_ERROR location failure asks for permission, and a granted result
 * re-runs the location lookup. Shared mutable state is status, which picks the analytics category
 * and action for taps; isScreenTrackedYet, which limits screen tracking to one report; and origin,
 * which every destination request and card reads.
 */
package com.caltarix.golocal.presentation

import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.search.SearchEditMode
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.golocal.di.provider.LocalizablesProvider
import com.caltarix.golocal.domain.Destination
import com.caltarix.golocal.ui.cards.CardTypes
import com.caltarix.presentation.cards.model.Card
import java.lang.ref.WeakReference

@Suppress("TooManyFunctions", "LongParameterList")
class GoLocalPresenter(
    view: View,
    private val executor: Executor,
    private val localizables: LocalizablesProvider,
    private val obtainLocalDestinationsInteractor: (String) -> Either<MslError, List<Destination>>,
    private val locationRepository: EitherRepository<LocationRequestType, City>,
    private val weekendDealOriginStore: Store<City>,
    private val smoothSearchPage: DeepLinkPage<SmoothSearch>,
    private val tracker: TrackerController
) {

    private val viewReference: WeakReference<View> = WeakReference(view)

    /**
     * Starts as INITIAL and is only moved to ERROR or RESULTS by the result handlers; the two
     * obtainEvents methods read it.
     */
    @Suppress("VariableNaming")
    private var status: Status = Status.INITIAL
    private var isScreenTrackedYet: Boolean = false

    /**
     * Assigned only in processReceivedCity, and only for a non-empty city name.
     * onDestinationSelected, onRetryPressed and the card and popup builders must therefore run
     * after a city has been received.
     */
    private lateinit var origin: City

    interface View {
        fun showCards(items: List<Card<*>>)
        fun hideProgress()
        fun askForLocationPermission(requestCode: Int, message: String)
        fun setCurrentCityName(name: String)
        fun showProgress(message: String)
        fun setOriginPicker(title: String, hint: String)
        fun showNoResultsPopup(title: String, body: String, button: String)
        fun showProductPicker(origin: City, destination: Destination)
    }

    /**
     * The default picker and INIT card go up first, so something is on screen while the location
     * lookup runs.
     */
    fun onViewReady() {
        showDefaultScreen()
        setupLocation()
    }

    fun onViewPaused() {
        executor.cancelCurrent()
    }

    fun onClosingView() {
        executor.dispose()
    }

    fun onOriginPickerPressed() {
        // Category and action follow status, so the same tap is reported differently in the
        // initial, error and results states.
        tracker.trackAnalyticsEvent(obtainEventsCategoryByStatus(), obtainEventsActionByStatus(), "where_click")
        // Opens search in origin-edit mode for segment 0 (FIRST_SEGMENT), animated and as a modal.
        val smoothParams = SmoothSearch(SearchEditMode.ORIGIN, FIRST_SEGMENT, isAnimationEnabled = true, showAsModal = true)
        smoothSearchPage.navigate(smoothParams)
    }

    fun onDestinationSelected(destination: Destination) {
        viewReference.get()?.showProductPicker(origin, destination)
        trackDestinationClick(destination)
    }

    fun onBackPressed() {
        tracker.trackAnalyticsEvent(obtainEventsCategoryByStatus(), obtainEventsActionByStatus(), "return")
    }

    @Suppress("UnsafeCallOnNullableType")
    fun onPermissionResult(requestCode: Int, granted: Boolean) {
        // Only a grant for LOCATION_REQUEST_CODE retries the lookup; denials and other request
        // codes are ignored.
        if (granted && requestCode == LOCATION_REQUEST_CODE) setupLocation()
    }

    @Suppress("UnsafeCallOnNullableType")
    fun onOriginResultReceived(city: City) {
        // save is true here, so a picked origin is persisted to weekendDealOriginStore; a city
        // from the location lookup is not saved.
        processReceivedCity(city, true)
    }

    fun onRetryPressed() {
        // Repeats the request for the last accepted origin's IATA code.
        launchDestinationsRequest(origin.iataCode)
    }

    private fun showDefaultScreen() {
        viewReference.get()?.let {
            it.setOriginPicker(
                title = localizables.getString("golocal_origin_picker_title"),
                hint = localizables.getString("golocal_origin_picker_hint")
            )
            // Placeholder card whose model is its own card type.
            it.showCards(listOf(Card<CardTypes>(CardTypes.INIT, model = CardTypes.INIT)))
        }
    }

    private fun setupLocation() {
        // The repository call runs in the first lambda; the second receives the outcome, whose
        // data field holds the Either.
        executor.enqueueAndDispatch({ locationRepository.obtain() },
            {
                when (val result: Either<MslError, City> = it.data) {
                    is Either.Left -> processLocationError(result.value)
                    is Either.Right -> processReceivedCity(result.value)
                }
            })
    }

    private fun processLocationError(error: MslError) {
        // Reported as the empty-state screen only if no earlier state was tracked.
        trackScreenIfAppropriate("/A_app/go-local/empty-state/")
        // Formatting a constant gives the fixed label "go_local_entrypoint_homepage".
        val label = String.format("go_local_entrypoint_%s", "homepage")
        tracker.trackAnalyticsEvent(
            "go_local_empty_state", "go_local_empty_state",
            label
        )
        // Other error codes leave the INIT card in place, and status stays INITIAL.
        if (error.errorCode == ErrorCode.GENERAL_ERROR) {
            askForPermissions()
        }
    }

    private fun askForPermissions() {
        viewReference.get()?.askForLocationPermission(LOCATION_REQUEST_CODE, "permission_location_airport_message")
    }

    private fun processReceivedCity(origin: City, save: Boolean = false) {
        // A null or empty city name is dropped entirely: nothing is saved, origin keeps its
        // previous value and no request is made.
        if (origin.cityName.isNullOrEmpty()) return
        if (save) weekendDealOriginStore.save(origin)
        this.origin = origin
        viewReference.get()?.setCurrentCityName(origin.cityName)
        launchDestinationsRequest(origin.iataCode)
    }

    private fun launchDestinationsRequest(originIata: String) {
        // Progress is shown before enqueueing and hidden first in the callback, so it is cleared
        // on both outcomes.
        viewReference.get()?.showProgress(localizables.getString("exploreviewcontroller_loading_message"))
        executor.enqueueAndDispatch({ obtainContentCards(originIata) }, {
            viewReference.get()?.hideProgress()
            when (it) {
                is Either.Left -> processResultsError()
                is Either.Right -> processResultsSuccess(it.value)
            }
        })
    }

    private fun processResultsError() {
        // An interactor failure moves the screen to ERROR and replaces the cards with a single
        // ERROR card.
        status = Status.ERROR
        trackScreenIfAppropriate("/A_app/go-local/error-state/")
        tracker.trackAnalyticsEvent(
            "go_local_error_state",
            "no_results",
            "Location_no_results"
        )
        viewReference.get()?.showCards(listOf(Card<CardTypes>(CardTypes.ERROR, model = CardTypes.ERROR)))
    }

    private fun processResultsSuccess(destinations: List<Card<*>>) {
        when {
            // An empty but successful list counts as "no results", not as results.
            destinations.isEmpty() -> processNoResults()
            else -> processResults(destinations)
        }
    }

    private fun processNoResults() {
        // No results shares the ERROR status and tracking with a failure, but shows its own card
        // plus a popup.
        status = Status.ERROR
        trackScreenIfAppropriate("/A_app/go-local/error-state/")
        tracker.trackAnalyticsEvent(
            "go_local_error_state",
            "no_results",
            "Location_no_results"
        )
        viewReference.get()?.showCards(listOf(Card<CardTypes>(CardTypes.NO_RESULTS, model = CardTypes.NO_RESULTS)))
        showNoResultsPopUp()
    }

    private fun processResults(destinations: List<Card<*>>) {
        status = Status.RESULTS
        trackScreenIfAppropriate("/A_app/go-local/results/")
        val label = String.format("entrypoint_%s", "homepage")
        tracker.trackAnalyticsEvent(
            "go_local_results", "go_local_results",
            label
        )
        viewReference.get()?.showCards(destinations)
    }

    private fun obtainContentCards(originIata: String): Either<MslError, List<Card<Pair<City, Destination>>>> {
        val localDestinations = obtainLocalDestinationsInteractor(originIata)
        // A Left from the interactor is passed through unchanged; a Right is turned into
        // destination cards.
        return when (localDestinations) {
            is Either.Left -> localDestinations
            is Either.Right -> Either.Right(createCards(localDestinations.value))
        }
    }

    private fun createCards(destinations: List<Destination>): List<Card<Pair<City, Destination>>> =
        destinations.map { Card(CardTypes.DESTINATION, id = it.city.iataCode, model = Pair(origin, it)) }

    // The analytics screen is only reported for the first state reached
    private fun trackScreenIfAppropriate(screenName: String) {
        // For example, after a location error has reported the empty-state screen, later results
        // or errors report no screen.
        if (isScreenTrackedYet) return
        isScreenTrackedYet = true
        tracker.trackAnalyticsScreen(screenName)
    }

    private fun obtainEventsCategoryByStatus(): String = when (status) {
        Status.INITIAL -> "go_local_empty_state"
        Status.ERROR -> "go_local_error_state"
        Status.RESULTS -> "go_local_results"
    }

    private fun obtainEventsActionByStatus(): String = when (status) {
        Status.INITIAL -> "go_local_empty_state"
        Status.ERROR -> "no_results"
        Status.RESULTS -> "go_local_results"
    }

    private fun showNoResultsPopUp() {
        viewReference.get()?.let {
            // The localized title is used as a format pattern, with the origin city name inserted.
            val dialogTitle = String.format(localizables.getString("exploreviewcontroller_emptyview_title"), origin.cityName)
            it.showNoResultsPopup(
                title = dialogTitle,
                body = localizables.getString("exploreviewcontroller_emptyview_body"),
                button = localizables.getString("sso_blocked_mail_ok")
            )
        }
    }

    private fun trackDestinationClick(destination: Destination) {
        // An empty city name falls back to the airport name. For example, an origin with city ""
        // and airport "Barajas" and a destination city "Lisbon" give
        // "click_result_origin:Barajas_destination:Lisbon".
        val deal = String.format(
            "click_result_origin:%s_destination:%s",
            origin.cityName.ifEmpty { origin.airportName },
            destination.city.cityName.ifEmpty { destination.city.airportName }
        )
        tracker.trackAnalyticsEvent(
            "go_local_results",
            "results",
            deal
        )
    }

    companion object {
        /**
         * Sent with the permission request and matched again in onPermissionResult.
         */
        const val LOCATION_REQUEST_CODE = 10000
        const val FIRST_SEGMENT = 0
    }
}
