/*
 * Drives the flight results screen and the handoff from a chosen result to the next booking step.
 * onViewCreated sets up banners, filters, the prime switch and the list, then queues prime-deal
 * tracking on the executor. A continue tap tracks the flight, works out the selected segments from
 * the card, stores them on the view, then resolves membership status asynchronously before
 * continuing with a prime or regular price. onContinueFlow builds the shopping cart request,
 * persists a pricing breakdown mode, tracks, and moves on. Result lists are read and written only
 * through the injected results interactors, and onViewDestroyed cancels the executor's current
 * work.
 */
package com.caltarix.presentation.bookingflow.results

import com.caltarix.bookingflow.entity.dc.response.FareItinerary
import com.caltarix.bookingflow.entity.dc.response.FlightSearchResponse
import com.caltarix.bookingflow.payment.interactor.ClearSubscriptionToNewsletterPreferencesInteractor
import com.caltarix.bookingflow.results.entity.FlightSearchResults
import com.caltarix.bookingflow.results.interactor.UpdateFlightSearchResultsInteractor
import com.caltarix.bookingflow.ticketsleft.interactor.UpdateTotalLeftTicketsInteractor
import com.caltarix.domain.adapter.ExposedClearMembershipReceiverInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.ExposedPrimeFreeTrialTracker
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Configuration
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.request.ExtensionRequest
import com.caltarix.domain.entities.shoppingcart.request.ItinerarySelectionRequest
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.bookingflow.results.cms.Keys
import com.caltarix.presentation.bookingflow.results.model.ResultCardUiModel
import com.caltarix.presentation.bookingflow.results.model.SectionUiModel
import com.caltarix.prime.primedeals.domain.PrimeDealResultsTrackingParams
import com.caltarix.prime.primedeals.domain.tracking.PrimeDealsTracker
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import java.math.BigDecimal

/**
 * Every constructor parameter is a val, so the presenter keeps no mutable state of its own;
 * anything shared between calls lives behind the view, the executor, the repositories and the
 * results interactors.
 */
class ResultsContainerPresenter(
    internal val view: View,
    private val executor: Executor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val primeFeaturesProvider: PrimeFeaturesProviderInterface,
    private val abTestController: ABTestController,
    private val tracker: TrackerController,
    private val localizables: GetLocalizablesInteractor,
    private val preferencesController: PreferencesControllerInterface,
    internal val clearDualPriceSelectionInteractor: () -> Unit,
    private val clearSubscriptionToNewsletterPreferencesInteractor:
        ClearSubscriptionToNewsletterPreferencesInteractor,
    private val clearMembershipReceiverInteractor: ExposedClearMembershipReceiverInteractor,
    private val primeFunnelFreeTrialTracker: ExposedPrimeFreeTrialTracker,
    private val trackerManager: TrackerManager,
    private val primeDealsTracker: PrimeDealsTracker,
    private val configuration: Configuration,
    private val updateTotalLeftTicketsInteractor: UpdateTotalLeftTicketsInteractor,
    private val pricingBreakdownModeRepository: PricingBreakdownModeRepository,
    private val getFlightSearchResultsInteractor: () -> FlightSearchResults?,
    private val updateFlightSearchResultsInteractor: UpdateFlightSearchResultsInteractor,
    private val crashlyticsController: CrashlyticsController,
    private val specialDayInteractor: SpecialDayInteractor
) {
    /**
     * Contract the presenter drives; the presenter only calls into it and reads its toggle and
     * filter state, it never stores view data itself.
     */
    interface View {
        /**
         * Read at several separate moments (in the membership-status callback, in calculatePrice
         * and in prime-deal tracking), so each reading reflects the toggle at that time rather
         * than at tap time.
         */
        val isPrimeFareToggleSelected: Boolean
        fun setUpPrimeResultsSwitch()
        fun renderList(
            isCampaignActive: Boolean,
            campaign: SpecialDayInteractor.SpecialDaysCampaign?,
            shouldShowFreeRebooking: Boolean
        )
        fun showCitiesWidening()
        fun setupFlexibleDates(title: String)
        fun showNoDirectFlightsWidening(noDirectFlightsWideningText: String)
        fun initFullTransparencySnackBar(title: String, action: String)
        fun shouldShowStopOversWithDirectFlightsFilterSelected(): Boolean
        fun showFloatingFilterButton()
        fun showTopBrief()
        fun showFlightsDialog(message: String)
        fun setSegmentsWrapperSelected(segments: List<SegmentWrapper>)
        fun setItineraryResultSelected(result: FareItinerary)
        fun showTripSummary()
        /**
         * Called only from performRequestToSummary when the prime fare toggle is on, always with
         * true and the fare plus membership fee.
         */
        fun continueFlow(price: BigDecimal, isPrimePrice: Boolean)

        fun trackOdiRating(
            position: Int,
            selectedItinerary: Int,
            itineraries: List<FareItinerary>,
            odiRequested: Boolean
        )

        fun configureForShoppingCart(
            segmentWrappers: List<SegmentWrapper>,
            shoppingCartRequest: CreateShoppingCartRequestModel?,
            virtualInterline: Boolean
        )

        /**
         * Final step of onContinueFlow, after the shopping cart request and all tracking have been
         * handed to the view and tracker.
         */
        fun showNextActivity(total: BigDecimal, isPrimePriceEnabled: Boolean)
    }

    /**
     * Clears the newsletter preference and queues the membership-receiver clear before the status
     * lookup is queued, so both resets are requested ahead of any continuation.
     */
    fun performRequestToSummary(itinerary: FareItinerary) {
        clearSubscriptionToNewsLetter()
        clearMembershipReceiver()
        // The callback runs with the resolved membership status; the analytics event fires on
        // every path before the branch.
        executor.enqueueAndDispatch(
            getPrimeMembershipStatusInteractor
        ) { primeMembershipStatus: PrimeMembershipStatus ->
            tracker.trackAnalyticsEvent(
                "flights_results",
                "results_list",
                "select_result_open_fares"
            )
            // With the toggle on, the flow continues straight away with the prime price; the
            // status just fetched is not consulted on this path.
            if (view.isPrimeFareToggleSelected) {
                view.continueFlow(getPrimePriceForNoPrimeUsers(itinerary), true)
            } else {
                // Otherwise two closures built from this presenter, the itinerary and the fetched
                // status are queued through the executor instead of calling the view directly.
                executor.enqueueAndDispatch(
                    ResultsContainerPresenterPerformRequestToSummaryClearDualPriceClosure(this),
                    ResultsContainerPresenterPerformRequestToSummaryContinueFlowClosure(
                        this,
                        itinerary,
                        primeMembershipStatus
                    )
                )
            }
        }
    }

    /**
     * Adds the membership perk fee to the sort price, treating a missing perk as zero. Example:
     * sortPrice 120.50 with a fee of 15 gives 135.50; with no perk it stays 120.50.
     */
    private fun getPrimePriceForNoPrimeUsers(result: FareItinerary): BigDecimal {
        var membershipPerks = BigDecimal(0)
        if (result.membershipPerks != null) {
            membershipPerks = result.membershipPerks.fee
        }
        val price = result.price.sortPrice
        return price.add(membershipPerks)
    }

    private fun clearSubscriptionToNewsLetter() {
        clearSubscriptionToNewsletterPreferencesInteractor.execute()
    }

    /**
     * Queued rather than run inline, unlike the newsletter clear just before it.
     */
    private fun clearMembershipReceiver() {
        executor.enqueueAndExecute(clearMembershipReceiverInteractor)
    }

    /**
     * Cancels whatever the executor is currently running, so a pending membership-status callback
     * may never reach the view.
     */
    fun onViewDestroyed() {
        executor.cancelCurrent()
    }

    /**
     * Starts the results-to-summary loading trace before anything else, then tracks and navigates;
     * the trace is stopped from onViewCreated.
     */
    fun onContinueButtonClicked(
        pricePerPassenger: String,
        sortPrice: String,
        uiModel: ResultCardUiModel,
        result: FareItinerary
    ) {
        tracker.startFirebaseFlowLoadingTrace("resultsToSummaryTrace")
        primeFunnelFreeTrialTracker.trackResultsContinueButtonClicked()
        trackSelectedFlight(pricePerPassenger, sortPrice)
        navigateToSummaryWithSelectedItineraryInCard(uiModel, result)
    }

    /**
     * Maps the card's selection state onto the itinerary's segment wrappers by position, so the
     * card's sections and segments must line up index for index with segmentGroups and their
     * wrappers.
     */
    private fun navigateToSummaryWithSelectedItineraryInCard(
        model: ResultCardUiModel,
        result: FareItinerary
    ) {
        // Section i of the model pairs with segment group i, and each wrapper keeps only if the
        // segment at the same index is selected; a shorter section list throws
        // IndexOutOfBoundsException and a section of another type fails the cast.
        val selectedSegments: List<SegmentWrapper>? = result.segmentGroups.mapIndexed { index, segmentGroup ->
            segmentGroup.segmentWrappers.filterIndexed { segmentIndex, _ ->
                (model.sections[index] as SectionUiModel).segments[segmentIndex].isSelected
            }
        }.flatten()

        selectedSegments?.let {
            this.prepareRequestsToSummary(result, it)
            // Counts of MAX_TICKETS_LEFT or more, and a missing count, become 0. Example: 4 stays
            // 4, while 9 or 12 becomes 0.
            val totalLeftTickets = result.ticketsLeft?.toInt()?.let { ticketsLeft ->
                if (ticketsLeft < MAX_TICKETS_LEFT) {
                    ticketsLeft
                } else {
                    0
                }
            } ?: 0

            updateTotalLeftTicketsInteractor.update(totalLeftTickets)
        }
    }

    /**
     * The view receives the selection before the summary request is started, so the selection is
     * already set when the asynchronous callback runs.
     */
    private fun prepareRequestsToSummary(
        result: FareItinerary,
        selectedSegments: List<SegmentWrapper>
    ) {
        configureRequests(result, selectedSegments)
        performRequestToSummary(result)
    }

    private fun configureRequests(
        userSelectedCard: FareItinerary,
        selectedSegments: List<SegmentWrapper>
    ) {
        view.setSegmentsWrapperSelected(selectedSegments)
        view.setItineraryResultSelected(userSelectedCard)
    }

    /**
     * Prices arrive as preformatted strings and are passed through unchanged; only the currency
     * code is looked up, from the current market's locale.
     */
    private fun trackSelectedFlight(pricePerPassenger: String, sortPrice: String) {
        val attributes: MutableMap<AttributeTracks, String> = HashMap()
        attributes[AttributeTracks.UNIT_PRICE] = pricePerPassenger
        val market = configuration.currentMarket
        attributes[AttributeTracks.CURRENCY] = market.localeEntity.getCurrencyCode()
        attributes[AttributeTracks.TOTAL_BASKET_VALUE] = sortPrice

        trackerManager.trackEvent(EventTracks.FLIGHT_SUMMARY_EVENT, attributes)
    }

    /**
     * Runs the view setup in a fixed order, ending with renderList, which takes the special-day
     * campaign state and the free rebooking A/B flag; prime-deal tracking is then queued so it
     * does not hold up rendering.
     */
    fun onViewCreated(primeDealResultTracking: PrimeDealResultsTrackingParams?, numPassengers: Int) {
        initWidening()
        view.showFloatingFilterButton()
        initFullTransparencyMessage()
        view.showTopBrief()
        view.setupFlexibleDates(localizables.getString(Keys.FlexibleDates.FLEXDATES_BRIEW_PLUSMINUSDAYS))
        // Ends the Firebase loading trace started when leaving the previous step, once the results
        // screen is being set up.
        tracker.stopFirebaseFlowLoadingTrace()
        // The switch is set up only in an active prime market for users who are neither prime nor
        // in prime mode.
        if (shouldShowPrimeResultsSwitch()) {
            view.setUpPrimeResultsSwitch()
        }
        view.renderList(
            specialDayInteractor.isTheCampaignActive,
            specialDayInteractor.currentCampaign,
            abTestController.shouldShowFreeRebooking()
        )

        executor.enqueueAndExecute {
            trackPrimeDealsIfAppropriate(primeDealResultTracking, numPassengers)
        }
    }

    /**
     * Does nothing without params or when the filtered list is empty (minByOrNull gives null).
     * With numPassengers of zero the Double divisions give Infinity or NaN instead of throwing.
     */
    private fun trackPrimeDealsIfAppropriate(
        params: PrimeDealResultsTrackingParams?,
        numPassengers: Int
    ) {
        if (params == null) {
            return
        }

        // Tracks against the cheapest itinerary per passenger
        getItineraryResultsFiltered()?.minByOrNull { calculatePrice(it, numPassengers) }
            ?.let { itinerary ->
                val isPrimeOrPrimeMode = (getPrimeMembershipStatusInteractor() as PrimeMembershipStatus).isPrimeOrPrimeMode
                // Prime and prime-mode users are treated as if the toggle were on, choosing
                // params.primePrice as the reference; others get regularPrice unless the toggle is
                // set.
                val isPrimeFareToggleSelected =
                    isPrimeOrPrimeMode || view.isPrimeFareToggleSelected
                // The first argument is always false here; the last is the cheapest per-passenger
                // price recomputed for the chosen itinerary.
                primeDealsTracker.trackOnResultsLoaded(
                    false,
                    isPrimeOrPrimeMode,
                    params.weekendNumber,
                    if (isPrimeFareToggleSelected) params.primePrice else params.regularPrice,
                    calculatePrice(itinerary, numPassengers)
                )
            }
    }

    /**
     * Per-passenger price used both to pick the cheapest itinerary and to report it. Example:
     * sortPrice 300, fee 30, 2 passengers gives 165.0 with the toggle on and 150.0 with it off.
     */
    private fun calculatePrice(it: FareItinerary, numPassengers: Int): Double {
        val price = it.price.sortPrice.toDouble() / numPassengers.toDouble()
        return if (view.isPrimeFareToggleSelected) {
            // A null membershipPerks adds zero here, as in
            // getPrimePriceForNoPrimeUsers.
            price + (it.membershipPerks?.fee?.toDouble() ?: 0.0) / numPassengers.toDouble()
        } else {
            price
        }
    }

    /**
     * Both snackbar texts come from localizable keys and are passed to the view together.
     */
    private fun initFullTransparencyMessage() {
        val title = localizables.getString("fullprice_bubble_message_title_new")
        val actionMessage = localizables.getString("fullprice_bubble_message_action")
        view.initFullTransparencySnackBar(title, actionMessage)
    }

    /**
     * Exactly one widening banner is shown; the analytics event is sent only for the
     * no-direct-flights case.
     */
    private fun initWidening() {
        if (view.shouldShowStopOversWithDirectFlightsFilterSelected()) {
            val noDirectFlightsWideningText =
                localizables.getString("filters_alerts_nodirectflightsresults")
            view.showNoDirectFlightsWidening(noDirectFlightsWideningText)
            tracker.trackAnalyticsEvent(
                "flights_results",
                "searcher_flights",
                "widening_flight_results"
            )
        } else {
            view.showCitiesWidening()
        }
    }

    fun onFlexibleDatesShown() {
        tracker.trackAnalyticsEvent(
            "flights_results",
            "flexible_dates",
            "flexible_dates_appearances"
        )
    }

    /**
     * Order matters: the loading dialog shows first, the cart request is configured (which also
     * persists the pricing breakdown mode), tracking follows, and navigation is last.
     */
    fun onContinueFlow(
        isPrimePriceEnabled: Boolean,
        segments: List<SegmentWrapper>,
        selectedItinerary: FareItinerary,
        searchResponse: FlightSearchResponse,
        price: BigDecimal,
        itineraryList: List<FareItinerary>
    ) {
        view.showFlightsDialog(localizables.getString("loadingviewcontroller_message_creatingshoppingcart"))
        configureShoppingCartRequest(
            isPrimePriceEnabled,
            segments,
            selectedItinerary,
            searchResponse
        )
        trackSeatsLeft(selectedItinerary.ticketsLeft)
        // indexOf uses equality and returns the first match, or -1 when the itinerary is not in
        // the list, which then appears in the tracking label and ODI call.
        val selectedItineraryPosition = itineraryList.indexOf(selectedItinerary)
        trackContinueClicked(selectedItineraryPosition, selectedItinerary.carriers)
        // ODI rating is tracked for every travel type except multidestination, always with
        // position 0 and odiRequested false.
        if (searchResponse.travelType != TravelType.MULTIDESTINATION) {
            view.trackOdiRating(0, selectedItineraryPosition, itineraryList, false)
        }
        view.showNextActivity(price, isPrimePriceEnabled)
    }

    /**
     * Example: position 3 yields the label select_result_3, sent with the four-argument event
     * whose first value is a screen path.
     */
    private fun trackContinueClicked(selectedItineraryPosition: Int, carriers: Set<Carrier>) {
        val label = "select_result_$selectedItineraryPosition"
        tracker.trackAnalyticsEvent(
            "/BF/A_app/flights/waiting/1/",
            "flights_results",
            "results_list",
            label
        )
        val airlinesSelected = getAirlinesSelected(carriers)
        addLoadingTimeFirebaseParameters(airlinesSelected)
    }

    /**
     * Appends each carrier name plus an underscore, so the result ends with one. Example: two
     * carriers A and B give A_B_; an empty set gives an empty string. Order follows the set's
     * iteration order.
     */
    private fun getAirlinesSelected(carriers: Set<Carrier>): String {
        val airlinesBuilder = StringBuilder()
        for (carrier in carriers) {
            airlinesBuilder.append(carrier.name).append("_")
        }
        return airlinesBuilder.toString()
    }

    /**
     * The same airline string goes into the current Firebase trace and is saved to preferences
     * under SELECTED_AIRLINES.
     */
    private fun addLoadingTimeFirebaseParameters(airlinesSelected: String) {
        tracker.putArgumentInFirebaseTrace(airlinesSelected)
        preferencesController.saveStringValue(SELECTED_AIRLINES, airlinesSelected)
    }

    /**
     * Unlike the ticket count sent to updateTotalLeftTicketsInteractor, no MAX_TICKETS_LEFT cap
     * applies here. Example: 3 gives seats_left_3, 12 gives seats_left_12, null gives
     * seats_left_NA.
     */
    private fun trackSeatsLeft(ticketsLeft: Int?) {
        val ticketsLeftText = ticketsLeft?.toString() ?: NO_SEATS_INFO
        tracker.trackAnalyticsEvent(
            "flights_results",
            "seats_left",
            String.format("seats_left_%s", ticketsLeftText)
        )
    }

    /**
     * Wrapper keys keep the order of the selected segments; the view receives both the wrappers
     * and the built request along with the itinerary's virtual interline flag.
     */
    private fun configureShoppingCartRequest(
        isPrimePriceEnabled: Boolean,
        wrappers: List<SegmentWrapper>,
        selectedItinerary: FareItinerary,
        searchResponse: FlightSearchResponse
    ) {
        val items: MutableList<String> = ArrayList()
        for (wrapper in wrappers) {
            items.add(wrapper.key)
        }
        val itineraryKey = selectedItinerary.key
        val shoppingCartRequest =
            createShoppingCartRequestModel(itineraryKey, items, isPrimePriceEnabled, searchResponse)
        val virtualInterline = selectedItinerary.virtualInterline
        view.configureForShoppingCart(wrappers, shoppingCartRequest, virtualInterline)
    }

    /**
     * Warnings are always set to an empty list; extensions are set only when the search response
     * has them, otherwise the model keeps its own default.
     */
    private fun createShoppingCartRequestModel(
        itineraryKey: String,
        segmentWrappersKeys: List<String>,
        isPrimePriceEnabled: Boolean,
        searchResponse: FlightSearchResponse
    ): CreateShoppingCartRequestModel {
        val shoppingCartRequest = CreateShoppingCartRequestModel()
        shoppingCartRequest.searchId = searchResponse.itineraryResultsPage.searchId
        shoppingCartRequest.warnings = emptyList()
        // Each extension is copied as a name and value pair only.
        if (searchResponse.extensions != null) {
            val extensionRequests: MutableList<ExtensionRequest> = mutableListOf()
            for (extension in searchResponse.extensions) {
                extensionRequests.add(ExtensionRequest(extension.name, extension.value))
            }
            shoppingCartRequest.extensions = extensionRequests
        }
        // Computing the mode also writes it to the repository, so every cart request built here
        // overwrites the stored mode.
        val selectedPricingBreakDownMode: PricingBreakdownMode =
            initializePricingBreakdownMode(isPrimePriceEnabled)
        val itinerarySelectionRequest = ItinerarySelectionRequest(
            selectedPricingBreakDownMode, itineraryKey, segmentWrappersKeys
        )
        shoppingCartRequest.itinerarySelectionRequest = itinerarySelectionRequest
        return shoppingCartRequest
    }

    /**
     * The exception is only reported as a non-fatal with the search text as its message; it is
     * never thrown.
     */
    fun trackNonFatalSearchOptions(search: String) {
        crashlyticsController.trackNonFatal(NullItineraryResultsException(search))
    }

    private fun shouldShowPrimeResultsSwitch(): Boolean {
        return primeFeaturesProvider.isPrimeMarketActive &&
            !(getPrimeMembershipStatusInteractor() as PrimeMembershipStatus).isPrimeOrPrimeMode
    }

    /**
     * Membership wins over the toggle: a prime or prime-mode user gets PRIME_USER even when
     * isPrimePriceEnabled is false, otherwise the flag picks PRIME_PRICE over DEFAULT.
     */
    private fun initializePricingBreakdownMode(isPrimePriceEnabled: Boolean): PricingBreakdownMode {
        var mode = PricingBreakdownMode.DEFAULT

        if ((getPrimeMembershipStatusInteractor() as PrimeMembershipStatus).isPrimeOrPrimeMode) {
            mode = PricingBreakdownMode.PRIME_USER
        } else if (isPrimePriceEnabled) {
            mode = PricingBreakdownMode.PRIME_PRICE
        }
        // Persisted before returning so the stored mode matches the one placed in the cart
        // request.
        pricingBreakdownModeRepository.update(mode)

        return mode
    }

    /**
     * True for prime members and prime mode alike, the same check that hides the prime results
     * switch.
     */
    fun shouldShowPrimePrices() =
        (getPrimeMembershipStatusInteractor() as PrimeMembershipStatus).isPrimeOrPrimeMode

    /**
     * Writes through the results interactor; getItineraryResultsFiltered reads back through the
     * results getter.
     */
    fun setItineraryResultsFiltered(results: List<FareItinerary>) {
        updateFlightSearchResultsInteractor.updateItineraryResultsFiltered(results)
    }

    /**
     * Falls back to the full results when there are no search results or no filtered list; since
     * that fallback returns an empty list rather than null, this does not return null.
     */
    fun getItineraryResultsFiltered(): List<FareItinerary>? =
        getFlightSearchResultsInteractor()?.itineraryResultsFiltered
            ?: getItineraryResults()

    /**
     * Returns an empty list when there are no search results or the full list is null.
     */
    fun getItineraryResults(): List<FareItinerary>? =
        getFlightSearchResultsInteractor()?.getItineraryResults() ?: arrayListOf()
    companion object {
        // Suffix used in the seats-left label when the itinerary has no ticket count.
        const val NO_SEATS_INFO = "NA"
        // Preference key under which the underscore-joined airline string is saved.
        private const val SELECTED_AIRLINES = "booking_flow_airlines_selected"
        // Ticket counts at or above this value are passed to updateTotalLeftTicketsInteractor as
        // 0.
        const val MAX_TICKETS_LEFT = 9
    }

    /**
     * Carries only the message given to trackNonFatalSearchOptions and exists to be reported as a
     * non-fatal.
     */
    class NullItineraryResultsException(message: String) : Exception(message)
}
