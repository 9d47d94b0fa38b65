/*
 * Runs a weekend-deals screen, from finding the user's origin city to showing a list of flight
 * deals for the next few weekends. `initialize` fills in the picker labels and a default screen,
 * then looks up the location in the background. A city from that lookup, or from the origin
 * picker, triggers a check of the user's Prime status. That check leads to a request for
 * `DEFAULT_NUM_OF_WEEKENDS` weekends, whose result becomes one row per weekend or an empty view.
 * The callbacks share mutable state (`selectedCity`, `numPax`, `isUserPrime`, `uiModel`), and
 * every view call goes through a weak reference, so it is skipped once the view has been
 * collected.
 */
package com.caltarix.presentation.weekenddeals

import com.caltarix.domain.adapter.ExposedIsPrimeUserLoggedInForCurrentMarketInteractor
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.DefaultSettingsController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.entities.error.ErrorCode
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.flightsuggestions.DateRange
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionData
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsCollection
import com.caltarix.domain.entities.flightsuggestions.FlightSuggestionsRequest
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.location.LocationRequestType
import com.caltarix.domain.entities.passengers.Passengers
import com.caltarix.domain.entities.search.CabinClass
import com.caltarix.domain.entities.search.SearchEditMode
import com.caltarix.domain.entities.search.SmoothSearch
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.home.flightsuggestions.GetNextWeekendDatesInteractor
import com.caltarix.home.flightsuggestions.WeekendDealsInteractor
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.search.model.PaxAndClassConfig
import com.caltarix.presentation.weekenddeals.models.WeekendDealsUiModel
import com.caltarix.presentation.weekenddeals.resources.ResourcesProvider
import java.lang.ref.WeakReference
import java.util.Date

@SuppressWarnings("TooManyFunctions", "LongParameterList")
class WeekendDealsPresenter(
    view: View,
    private val executor: Executor,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val weekendDealsInteractor: WeekendDealsInteractor,
    private val getNextWeekendDatesInteractor: GetNextWeekendDatesInteractor,
    private val trackerController: TrackerController,
    private val smoothSearchPage: DeepLinkPage<SmoothSearch>,
    private val paxAndClassSelection: Page<PaxAndClassConfig>,
    defaultSettingsController: DefaultSettingsController,
    private val isPrimeUserLoggedInForCurrentMarketInteractor: ExposedIsPrimeUserLoggedInForCurrentMarketInteractor,
    private val locationRepository: EitherRepository<LocationRequestType, City>,
    private val weekendDealOriginStore: Store<City>,
    private val dateHelper: DateHelperInterface,
    private val resourceController: ResourcesProvider
) {

    /**
     * Stays null until `setPickers` builds it; later result handlers change its fields in place,
     * or call `setPickers` to build it when it is still null.
     */
    private var uiModel: WeekendDealsUiModel? = null
    /**
     * Starting passenger count is the sum of the default adults, babies and kids, so 2, 0 and 1
     * give 3; a value of 0 blocks every deals request in `generateRequestModel`.
     */
    private var numPax = defaultSettingsController.loadDefaultSettings().run { defaultAdults + defaultBabies + defaultKids }
    /**
     * Set by the location lookup or the origin picker; while it is null no deals request is sent.
     */
    private var selectedCity: City? = null
    private val viewRef: WeakReference<View> = WeakReference(view)
    private var isUserPrime: Boolean = false
    /**
     * Handed to `scrollToSelectedWeekend` after the rows are built; -1 unless `initialize` is
     * given another value.
     */
    private var defaultIndex: Int = -1

    interface View {
        fun render(uiModel: WeekendDealsUiModel?)
        fun renderDefaultScreen(title: String, body: String, icon: Int)
        fun setUpEmptyWeekend(dates: List<String>, numWeekend: Int, emptyWeekendLabel: String)
        fun renderEmptyView(title: String, body: String, icon: Int)
        fun askForLocationPermission(requestCode: Int, message: String)
        fun showLoading(message: String)
        fun hideLoading()
        fun renderStaticContent(title: String, footerTitle: String, footerBody: String, legalTitle: String, legalBody: String)
        fun setupWeekendDealRow(dates: List<String>, weekendDealIndex: Int, weekendDeal: FlightSuggestionData, isPrime: Boolean)
        fun scrollToSelectedWeekend(defaultIndex: Int)
        fun removePreviousDeals()
        fun setCurrentCity(city: City)
    }

    companion object {
        /**
         * Each request covers 4 weekends, destinations 0 to 3000 km away, and a delta of 0.
         */
        private const val DEFAULT_NUM_OF_WEEKENDS = 4
        private const val MIN_DISTANCE_IN_KM = 0
        private const val MAX_DISTANCE_IN_KM = 3000
        private const val DEFAULT_DELTA = 0
    }

    /**
     * The default screen is shown before the asynchronous location lookup starts, so the screen
     * has content while the lookup runs.
     */
    fun initialize(defaultIndex: Int = -1) {
        this.defaultIndex = defaultIndex
        setPickers()
        setUpDefaultScreen()
        setupLocation()
    }

    private fun setPickers() {
        val weekendDealsString = localizablesInteractor.getString("mainmenucelltitle_home_option_weekend")
        val pickerLocationActionString = localizablesInteractor.getString("exploreviewcontroller_origin_placeholder")
        val pickerPassengersActionTitle = localizablesInteractor.getString("searchviewcontroller_labelpassengers_text")
        val pickerLocationHintString = localizablesInteractor.getString("exploreviewcontroller_select_origin_placeholder")
        // The plural form is picked by `numPax` and then filled with the same number; for example,
        // 3 selects the form for 3 and puts "3" into it.
        val pickerPassengersContentString =
            localizablesInteractor.getStringForQuantity("passengersselector_passenger_plurals", numPax).format(numPax)
        setUpDefaultScreen()
        uiModel = WeekendDealsUiModel(
            weekendDealsString,
            pickerLocationActionString,
            pickerPassengersActionTitle,
            pickerLocationHintString,
            pickerPassengersContentString
        )
        viewRef.get()?.render(uiModel)
    }

    private fun askForPermissions() {
        // Request code 0 is the only code that `onPermissionResult` accepts as a grant.
        viewRef.get()?.askForLocationPermission(
            0,
            "permission_location_airport_message"
        )
    }

    private fun setupLocation() {
        // `obtain` runs through the executor, and its `Either` result leads either to error
        // handling (`Left`) or to a city (`Right`).
        executor.enqueueAndDispatch({
            locationRepository.obtain()
        }) { result ->
            when (val data = result.data) {
                is Either.Left -> processLocationError(data.value)
                is Either.Right -> processReceivedCity(data.value)
            }
        }
    }

    private fun processLocationError(e: MslError) {
        // The screen is tracked for every location error, but the permission prompt appears only
        // for `GENERAL_ERROR`.
        trackerController.trackAnalyticsScreen("/weekend_deals/home/")
        if (e.errorCode == ErrorCode.GENERAL_ERROR) {
            askForPermissions()
        }
    }

    private fun processReceivedCity(selectedCity: City) {
        viewRef.get()?.setCurrentCity(selectedCity)
        this.selectedCity = selectedCity
        generateRequestModel()
    }

    private fun generateRequestModel() {
        // Loading starts before the asynchronous Prime check, and every later branch hides it:
        // missing data here, and the success and failure callbacks in `getWeekenDeals`.
        viewRef.get()?.showLoading(localizablesInteractor.getString("exploreviewcontroller_loading_message"))
        // The interactor's result arrives as `Any` and is cast to `Boolean`; any other type makes
        // the cast throw.
        executor.enqueueAndDispatch(isPrimeUserLoggedInForCurrentMarketInteractor) { isPrimeUser: Any ->
            isUserPrime = isPrimeUser as Boolean
            // A search needs at least one passenger and a known origin city.
            val haveMinimumDataForSearch = numPax != 0 && selectedCity != null
            if (haveMinimumDataForSearch) {
                // Each key/value pair gives the start and end of one weekend, counted from the
                // current system time; both ends become date-time values for one `DateRange`.
                val dateRange = getNextWeekendDatesInteractor.execute(dateHelper.getCurrentSystemMillis(), DEFAULT_NUM_OF_WEEKENDS)
                val listOfDateRange = ArrayList<DateRange>()
                for ((key, value) in dateRange) {
                    val startAt = dateHelper.convertToYearMonthDayHourMinutesSeconds(key)
                    val endAt = dateHelper.convertToYearMonthDayHourMinutesSeconds(value)
                    listOfDateRange.add(DateRange(startAt, endAt))
                }
                // `selectedCity` is a mutable property, so it can't be smart-cast after the null
                // check above; the elvis operator supplies 0 in that case.
                val flightSuggestionsRequest = FlightSuggestionsRequest(
                    selectedCity?.geoNodeId ?: 0,
                    numPax,
                    DEFAULT_DELTA,
                    isPrimeUser,
                    MAX_DISTANCE_IN_KM,
                    MIN_DISTANCE_IN_KM,
                    listOfDateRange
                )
                getWeekenDeals(flightSuggestionsRequest)
            } else {
                viewRef.get()?.hideLoading()
            }
        }
    }

    private fun getWeekenDeals(request: FlightSuggestionsRequest) {
        // Takes a success callback and a failure callback; the failure callback ignores both of
        // its arguments.
        weekendDealsInteractor.getWeekendDeals(request, { responseSuggestions ->
            responseSuggestions.isPrime = isUserPrime
            // A successful response in which every weekend has zero items still shows the empty
            // view.
            if (anyAvailableWeekend(responseSuggestions)) {
                setUpSuggestionScreens(responseSuggestions)
                trackSuggestionsAppears(responseSuggestions)
            } else {
                setUpEmptyView()
            }
            viewRef.get()?.hideLoading()
        }, { _, _ ->
            setUpEmptyView()
            viewRef.get()?.hideLoading()
        })
    }

    private fun trackSuggestionsAppears(responseSuggestions: FlightSuggestionsCollection) {
        // Per-weekend item counts are joined into the label; for example, city MAD with weekends
        // of 3, 0, 5 and 2 items gives "weekend_deals_MAD_load_3_0_5_2".
        val result = responseSuggestions.flightSuggestionDataList.map { it.flightSuggestionItems.size }
        val label =
            java.lang.String.format("weekend_deals_%s_load_%s", selectedCity?.iataCode, result.joinToString("_"))
        trackerController.trackAnalyticsEvent("weekend_deals", "weekend_deals", label)
        trackerController.trackAnalyticsScreen("/weekend_deals/results/")
    }

    fun onStop() {
        locationRepository.clear()
    }

    fun onPickerLocationClicked() {
        // Opens the search page in origin-editing mode.
        val searchPage: SmoothSearch = SmoothSearch(SearchEditMode.ORIGIN, 0, true)
        smoothSearchPage.navigate(searchPage)
    }

    fun onPickerPassengersClicked() {
        // Only the total count is passed, as the first argument, with zeros for the other two, so
        // any earlier split of that total is not passed on.
        val bundle: PaxAndClassConfig = PaxAndClassConfig(Passengers(numPax, 0, 0), CabinClass.TOURIST, false, "")
        paxAndClassSelection.navigate(bundle)
    }

    fun onPermissionsRequested() {
        trackerController.trackAnalyticsEvent(
            "weekend_deals",
            "weekend_deals_config",
            "allow_geolocation_appearances"
        )
    }

    fun onPermissionResult(requestCode: Int, granted: Boolean) {
        // The location lookup runs again only when the grant comes with request code 0; any other
        // code counts as a refusal.
        if (granted && requestCode == 0) {
            trackerController.trackAnalyticsEvent(
                "weekend_deals",
                "weekend_deals_config",
                "allow_geolocation_yes"
            )
            setupLocation()
        } else {
            trackerController.trackAnalyticsEvent(
                "weekend_deals",
                "weekend_deals_config",
                "allow_geolocation_no"
            )
        }
    }

    /**
     * A city with an empty name is neither saved, tracked nor shown, but it still replaces
     * `selectedCity`; a null city changes nothing.
     */
    fun onDestinationResultReceived(selectedCity: City?) {
        if (selectedCity != null) {
            if (selectedCity.cityName.isNotEmpty()) {
                weekendDealOriginStore.save(selectedCity)
                uiModel?.let {
                    with(it) {
                        pickerLocationContent = selectedCity.cityName.toString()
                    }
                } ?: setPickers()
                trackSelectedCity(selectedCity)
                viewRef.get()?.render(uiModel)
            }
            this.selectedCity = selectedCity
        }
        // Runs in every case, including a null city, so a new request is made with whatever state
        // is current.
        generateRequestModel()
    }

    private fun trackSelectedCity(city: City) {
        val label = java.lang.String.format("weekend_deals_origin_%s", city.iataCode)
        trackerController.trackAnalyticsEvent("weekend_deals", "weekend_deals", label)
    }

    fun onPaxAndClassResultReceived(passengers: Passengers?) {
        passengers?. let {
            // `paxNumber` replaces the total count; a value of 0 means `generateRequestModel` just
            // hides the loading indicator.
            numPax = it.paxNumber
            val rawString = localizablesInteractor.getStringForQuantity("passengersselector_passenger_plurals", numPax)
            trackPassengers(it)
            uiModel?.let { model ->
                model.pickerPassengersContent = rawString.format(numPax)
            } ?: setPickers()
            viewRef.get()?.render(uiModel)
            // The current city is sent to the view again after it renders the updated model.
            selectedCity?.let { currentCity ->
                viewRef.get()?.setCurrentCity(currentCity)
            }
        }
        generateRequestModel()
    }

    private fun trackPassengers(passengers: Passengers) {
        val label = java.lang.String.format(
            "weekend_deals_pax_%d_%d_%d", passengers.adults, passengers.children, passengers.babies
        )
        trackerController.trackAnalyticsEvent("weekend_deals", "weekend_deals", label)
    }

    /**
     * Public, and also called from `setPickers`, so each call renders the default screen again and
     * tracks "weekend_deals_empty" again.
     */
    fun setUpDefaultScreen() {
        val title = localizablesInteractor.getString("exploreviewcontroller_startingview_title")
        val subtitle = localizablesInteractor.getString("exploreviewcontroller_startingview_body")
        viewRef.get()?.renderDefaultScreen(title, subtitle, resourceController.provideDefaultScreenIcon())
        trackerController.trackAnalyticsEvent("weekend_deals", "weekend_deals", "weekend_deals_empty")
    }

    private fun getWeekendDealDateFormatted(date: Date, dateTo: Date): String =
        dateHelper.getRangeDateFormatted(date.time, dateTo.time, "%s - %s")

    private fun setUpSuggestionScreens(suggestions: FlightSuggestionsCollection) {
        val productDescription = localizablesInteractor.getString("exploreviewcontroller_product_description")
        // The legal title is shown with a leading asterisk.
        val legalTitle = "*${localizablesInteractor.getString("exploreviewcontroller_legal_title")}"
        val legalBody = localizablesInteractor.getString("exploreviewcontroller_legal_body")
        val footerTitle = localizablesInteractor.getString("exploreviewcontroller_footer_title")
        val footerBody = localizablesInteractor.getString("exploreviewcontroller_footer_body")
        val emptyWeekendLabel = localizablesInteractor.getString("suggestioncell_emptyview_title")
        // Every weekend's title is computed once, and the same list is handed to each row together
        // with that row's index.
        val weekends = getListOfDatesTitle(suggestions.flightSuggestionDataList)
        viewRef.get()?.renderStaticContent(productDescription, footerTitle, footerBody, legalTitle, legalBody)
        // Existing rows are removed before new ones are added, so a repeated request doesn't add a
        // second set of rows.
        viewRef.get()?.removePreviousDeals()
        // A weekend with no items gets a placeholder row at its index instead of a deal row.
        suggestions.flightSuggestionDataList.forEachIndexed { index, weekend ->
            if (weekend.flightSuggestionItems.isNotEmpty()) {
                viewRef.get()?.setupWeekendDealRow(weekends, index, weekend, suggestions.isPrime)
            } else {
                viewRef.get()?.setUpEmptyWeekend(weekends, index, emptyWeekendLabel)
            }
        }
        // Scrolling happens only after all rows exist; with the default -1, the view gets that
        // value as it stands.
        viewRef.get()?.scrollToSelectedWeekend(defaultIndex)
    }

    private fun anyAvailableWeekend(suggestions: FlightSuggestionsCollection): Boolean =
        suggestions.flightSuggestionDataList.any { it.flightSuggestionItems.isNotEmpty() }

    @SuppressWarnings("ForEach", "SpreadOperator")
    private fun getListOfDatesTitle(weekends: List<FlightSuggestionData>): List<String> =
        ArrayList<String>().apply {
            weekends.forEach { weekend ->
                add(getWeekendDealDateFormatted(weekend.from, weekend.to))
            }
        }

    /**
     * Public; called both when a response has no deals and when the request fails.
     */
    fun setUpEmptyView() {
        trackerController.trackAnalyticsScreen("/weekend_deals/error/no-results/")
        val rawString = localizablesInteractor.getString("exploreviewcontroller_emptyview_title")
        // The city name fills the title's placeholder; with no city selected, `format` inserts
        // "null".
        val title = rawString.format(selectedCity?.cityName)
        val description = localizablesInteractor.getString("exploreviewcontroller_emptyview_body")
        viewRef.get()?.renderEmptyView(
            title,
            description,
            resourceController.provideEmptyViewScreenIcon()
        )
    }
}
