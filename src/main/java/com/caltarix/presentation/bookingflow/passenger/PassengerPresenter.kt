/*
 * Drives the passenger step of the booking flow. It fills the passenger, baggage, seat and
 * priority-boarding widgets on View from a ShoppingCart. When the user continues, it sends the
 * buyer and travellers to the cart through the add-passenger interactor. initializePresenter must
 * run first, because it sets the lateinit shoppingCart that most other methods read;
 * updateShoppingCart later replaces that cart with each newer response. Results come back as
 * Either values: Left cases branch per ShoppingCartValidationResult into dialogs, navigation or a
 * rebuilt cart, and Right leads to saving travellers, tracking, the ancillary update and
 * navigation onward.
 */
package com.caltarix.presentation.bookingflow.passenger

import com.caltarix.ancillaries.baggage.interactor.GetBaggageSelectionInteractor
import com.caltarix.ancillaries.baggage.interactor.UpdateBaggageSelectionInteractor
import com.caltarix.ancillaries.handluggage.entity.HandLuggageOption
import com.caltarix.ancillaries.handluggage.interactor.GetAvailableHandLuggageOptionsInteractor
import com.caltarix.bookingflow.entity.shoppingcart.request.BaggageSelectionRequest
import com.caltarix.bookingflow.entity.shoppingcart.request.BuyerRequest
import com.caltarix.bookingflow.entity.shoppingcart.request.TravellerRequest
import com.caltarix.bookingflow.interactor.CreateShoppingCartInteractor
import com.caltarix.bookingflow.passenger.interactor.AddPassengerToShoppingCartInteractor
import com.caltarix.bookingflow.passenger.interactor.GetSeatsSelectedInteractor
import com.caltarix.bookingflow.passenger.interactor.SaveTravellersInteractor
import com.caltarix.bookingflow.passenger.interactor.UnsubscribeUserFromNewsletterInteractor
import com.caltarix.bookingflow.passenger.interactor.UpdateAncillariesInteractor
import com.caltarix.data.entity.parser.UpdateUserTravellerWithTravellerRequestAndBuyerRequest
import com.caltarix.data.siftscience.SiftScienceController
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.ExposedGetPrimeModeDataInteractor
import com.caltarix.domain.adapter.ExposedGetSubscriptionOffersInteractor
import com.caltarix.domain.adapter.ExposedIsAutoRenewalDeactivatedInteractor
import com.caltarix.domain.bookingflow.entity.error.ShoppingCartError
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel
import com.caltarix.domain.bookingflow.interactor.exceptions.ShoppingCartException
import com.caltarix.domain.bookingflow.validators.ShoppingCartValidationResult
import com.caltarix.domain.common.SpecialDayInteractor
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.data.prime.ExposedPrimeAutoApplyTracker
import com.caltarix.domain.data.prime.ExposedPrimeModeTracker
import com.caltarix.domain.data.prime.PrimeFeaturesProviderInterface
import com.caltarix.domain.entities.Market
import com.caltarix.domain.entities.PricingBreakdownMode
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.bookingflow.Carrier
import com.caltarix.domain.entities.bookingflow.Traveller
import com.caltarix.domain.entities.bookingflow.TravellerRequiredFields
import com.caltarix.domain.entities.bookingflow.TravellerType
import com.caltarix.domain.entities.prime.Membership
import com.caltarix.domain.entities.prime.PrimeMembershipStatus
import com.caltarix.domain.entities.prime.UserData
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.Itinerary
import com.caltarix.domain.entities.shoppingcart.response.PassengerConflictDetails
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownType
import com.caltarix.domain.entities.tracking.CustomDimension
import com.caltarix.domain.entities.user.UserFrequentFlyer
import com.caltarix.domain.entities.user.UserTraveller
import com.caltarix.domain.interactors.CheckUserCredentialsInteractor
import com.caltarix.bookingflow.interactor.TotalPriceCalculatorInteractor
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.passenger.validator.SeatsMapValidator
import com.caltarix.domain.repositories.PricingBreakdownTypeRepository
import com.caltarix.domain.repositories.ResidentDiscountRepository
import com.caltarix.domain.repositories.pricingbreakdownmode.PricingBreakdownModeRepository
import com.caltarix.domain.repositories.prime.ExposedPrimeAncillaryReactivationTracker
import com.caltarix.domain.repositories.prime.ExposedSubscriptionOfferRepository
import com.caltarix.helper.MixBuyerAndTravellerHelper
import com.caltarix.interactors.GetLocalizablesInteractor
import com.caltarix.presentation.ancillaries.handluggage.tracker.HandLuggageTracker
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.presentation.bookingflow.insurance.entity.BottomSheetAlertUiModel
import com.caltarix.presentation.bookingflow.passenger.navigators.PassengerNavigatorInterface
import com.caltarix.presentation.bookingflow.passenger.resource.ResourceProvider
import com.caltarix.presentation.bookingflow.payment.model.AwarenessDialogUIModel
import com.caltarix.presentation.bookingflow.payment.tracker.onClickPaxBaggageContinueLabel
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerFlowSession
import com.caltarix.presenter.BasePresenter
import com.caltarix.presenter.BaseViewInterface
import com.caltarix.tracking.AttributeTracks
import com.caltarix.tracking.EventTracks
import com.caltarix.tracking.TrackerManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Presenter bound to View and PassengerNavigatorInterface through BasePresenter. It is also a
 * CoroutineScope, so launch calls inside it are tied to coroutineContext. The two function-typed
 * parameters, logAddPassengerRequestInteractor and collectRiskifiedInfoInteractor, are invoked
 * once each, and only after an add-passenger response that carries travellers.
 */
class PassengerPresenter(
    view: View,
    navigator: PassengerNavigatorInterface,
    private val mainDispatcher: CoroutineDispatcher,
    private val ioDispatcher: CoroutineDispatcher,
    private val addPassengerToShoppingCartInteractor: AddPassengerToShoppingCartInteractor,
    private val checkUserCredentialsInteractor: CheckUserCredentialsInteractor,
    private val mixBuyerAndTravellerHelper: MixBuyerAndTravellerHelper,
    private val totalPriceCalculatorInteractor: TotalPriceCalculatorInteractor,
    private val trackerControllerInterface: TrackerController,
    private val seatsMapValidator: SeatsMapValidator<List<TravellerRequiredFields>>,
    private val updateAncillariesInteractor: UpdateAncillariesInteractor,
    private val localizablesInteractor: GetLocalizablesInteractor,
    private val abTestController: ABTestController,
    private val unsubscribeUserFromNewsletterInteractor: UnsubscribeUserFromNewsletterInteractor,
    private val resourceProvider: ResourceProvider,
    private val updateUserTravellerWithTravellerRequestAndBuyerRequest: UpdateUserTravellerWithTravellerRequestAndBuyerRequest,
    private val saveTravellersInteractor: SaveTravellersInteractor,
    private val siftScienceController: SiftScienceController,
    private val market: Market,
    private val executor: Executor,
    private val getAvailableHandLuggageOptionsInteractor: GetAvailableHandLuggageOptionsInteractor,
    private val handLuggageTracker: HandLuggageTracker,
    private val preferencesController: PreferencesControllerInterface,
    private val getBaggageSelectionInteractor: GetBaggageSelectionInteractor,
    private val updateBaggageSelectionInteractor: UpdateBaggageSelectionInteractor,
    private val createShoppingCartInteractor: CreateShoppingCartInteractor,
    private val crashlyticsController: CrashlyticsController,
    private val trackerManager: TrackerManager,
    private val getSeatsSelectedInteractor: GetSeatsSelectedInteractor,
    private val getPrimeMembershipStatusInteractor: ExposedGetPrimeMembershipStatusInteractor,
    private val subscriptionOfferRepository: ExposedSubscriptionOfferRepository,
    private val primeFeaturesProvider: PrimeFeaturesProviderInterface,
    private val primeAutoApplyTracker: ExposedPrimeAutoApplyTracker,
    private val pricingBreakdownTypeRepository: PricingBreakdownTypeRepository,
    private val logAddPassengerRequestInteractor: () -> Unit,
    private val collectRiskifiedInfoInteractor: () -> Unit,
    private val primeModeDataInteractor: ExposedGetPrimeModeDataInteractor,
    private val primeModeTracker: ExposedPrimeModeTracker,
    private val residentDiscountRepository: ResidentDiscountRepository,
    private val priceBreakdownModeRepository: PricingBreakdownModeRepository,
    private val loginWithResultPage: Page<Void>,
    private val exposedIsAutoRenewalDeactivatedInteractor: ExposedIsAutoRenewalDeactivatedInteractor,
    private val specialDayInteractor: SpecialDayInteractor,
    internal val getSubscriptionOffersInteractor: ExposedGetSubscriptionOffersInteractor,
    private val primeAncillaryReactivationTracker: ExposedPrimeAncillaryReactivationTracker
) : BasePresenter<PassengerPresenter.View, PassengerNavigatorInterface>(view, navigator), CoroutineScope {
    // Seat-map traveller names, one entry per addTravellerName call. refreshTravellersNames
    // rebuilds the list before it is passed to the seat map.
    private var seatsTravellerInfoUiModelList = mutableListOf<SeatsTravellerInfoUiModel>()
    // Main dispatcher plus a SupervisorJob, so a failing child coroutine does not cancel its
    // siblings or the scope. onClear cancels only the children and leaves the job usable.
    override val coroutineContext: CoroutineContext = mainDispatcher + SupervisorJob()
    // Assigned only in initAncillaries. Reading a lateinit before assignment throws
    // UninitializedPropertyAccessException, so the read in setAncillariesWidgets depends on
    // initAncillaries having finished first.
    private lateinit var handLuggageOption: List<HandLuggageOption>

    // Current cart, assigned by initializePresenter and replaced by updateShoppingCart. Any method
    // that reads it before initializePresenter throws.
    private lateinit var shoppingCart: ShoppingCart

    // Last value passed to createNewShoppingCartForResidentDiscounts. handleSuccess writes it to
    // the resident discount repository once the rebuilt cart arrives.
    private var isResident = false
    // Set when the resident awareness dialog is cancelled, so that onResidentSwitchChanged skips
    // exactly one cart rebuild and then clears it.
    private var applyResidentDiscountWasCancel = false

    private var showPersuasive = false
    private var insurancesProducts: List<HandLuggageOption>? = null
    // Once true it stays true for this presenter. From then on shouldShowBaggageNag returns false,
    // so the baggage nag appears at most once and never after a bag option was added.
    private var anyBaggageOptionWasAddedOrUserHasAlreadySeenTheNag = false
    fun isUserLoggedIn() = checkUserCredentialsInteractor.isUserLogin()
    // Broader check than isUserLoggedIn; its result is passed to saveUserTravellerList when
    // travellers are stored.
    private fun isUserLoggedOrActive() = checkUserCredentialsInteractor.isUserLoggedOrInactive()
    // Result of seatsMapValidator.shouldShowSeatMap for the current required travellers. It stays
    // false until initAncillaries assigns it.
    private var seatsOption = false
    // Must be the first call on the presenter. The two ancillary blocks go to the executor, while
    // the remaining widgets, contact view, footer and bars are set up here directly, after the
    // cart has been stored.
    fun initializePresenter(shoppingCart: ShoppingCart, showPersuasive: Boolean) {
        this.shoppingCart = shoppingCart
        this.showPersuasive = showPersuasive
        // initAncillaries loads the hand-luggage options and the seat-map decision, and
        // setAncillariesWidgets reads both fields. The second block therefore relies on the first
        // one completing before it runs.
        executor.enqueueAndDispatchInParallel(
            { initAncillaries() },
            { setAncillariesWidgets() }
        )
        initBaggageWidget()
        initPassengerWidgets()
        view.initContactDetailView(shoppingCart)
        val privacyPolicy = localizablesInteractor.getString("gdpr_passengersscreen_privacypolicytext")
        val unsubscribeNewsletter = localizablesInteractor.getString("gdpr_passengersscreen_unsubscribenewslettertext")
        view.showPrivacyPolicyFooter(privacyPolicy, unsubscribeNewsletter)
        initPersuasionSnackBar()
        initPrimeDaysBanner()
        view.refreshBars(shoppingCart)
        trackerControllerInterface.trackAnalyticsScreen("/BF/A_app/flights/details-extras/")
    }

    // Awaits each deferred in turn. The seat-map check is only started after the hand-luggage
    // options have arrived.
    private suspend fun initAncillaries() {
        handLuggageOption = getHandLug().await()
        seatsOption = initSeatsWidget().await()
    }

    // The seats widget is refreshed only when a seat map applies. Priority boarding is added only
    // when at least one hand-luggage option exists; an empty list returns early and skips it.
    private fun setAncillariesWidgets() {
        if (seatsOption) view.updateSeatsWidget()
        if (handLuggageOption.isEmpty()) return
        initPriorityBoarding()
    }

    // Returns a deferred of the available hand-luggage options; the caller has to await it for the
    // list.
    fun getHandLug() = executor.async { getAvailableHandLuggageOptionsInteractor.invoke() }

    fun initBars() {
        view.showTripSummaryBar()
        view.initTopBrief(shoppingCart)
    }

    // showPersuasive comes from initializePresenter. The public showPersuasionSnackBar shows the
    // same snackbar without this check.
    private fun initPersuasionSnackBar() {
        if (showPersuasive) {
            val messageText = localizablesInteractor.getString("persuasivemessaging_passengersinfo")
            val closeText = localizablesInteractor.getString("sso_passwordrecovery_close")
            view.showPersuasionSnackBar(messageText, closeText)
        }
    }

    fun trackForterNavigationType() {
        trackerControllerInterface.trackForterAction("CHECKOUT", "Passengers")
    }

    // A membership is passed only when the status is PrimeMembershipStatus.Prime; any other status
    // gives null. onUserLoggedIn calls this again to rebuild the widgets after login.
    private fun initPassengerWidgets() {
        val primeMembership = (getPrimeMembershipStatusInteractor() as? PrimeMembershipStatus.Prime)?.membership
        view.addPassengersWidgetViews(
            shoppingCart.requiredTravellerInformation,
            shoppingCart.itinerary,
            primeMembership
        )
        view.initPassengerCustomKeyboard()
    }

    // The carriers offered on the frequent-flyer screen are limited to those the passenger's
    // programmes share with the flight; see getFilteredCarriers.
    fun navigateToFrequentFlyer(frequentFlyersSelected: List<UserFrequentFlyer>, passengerCarriers: List<Carrier>, passengerIndex: Int, flightCarriers: List<Carrier>) {
        val carriers = getFilteredCarriers(flightCarriers, passengerCarriers)
        navigator.navigateToFrequentFlyers(frequentFlyersSelected, passengerCarriers, passengerIndex, carriers)
    }

    fun navigateToState(stateId: Int) {
        navigator.navigateToState(stateId)
    }

    fun navigateToCountryResident(countryId: Int) {
        navigator.navigateToCountryResident(countryId)
    }

    fun navigateToCountryNationality(countryId: Int) {
        navigator.navigateToCountryNationality(countryId)
    }

    fun navigateToCountryIdentification(countryId: Int) {
        navigator.navigateToCountryIdentification(countryId)
    }

    // Only the first conflict entry and its PNRs are used, so the list must hold at least one
    // element.
    private fun navigateToDuplicateBooking(passengersConflictDetails: List<PassengerConflictDetails>) {
        view.hideLoadingDialog()
        val conflictDetails = passengersConflictDetails[0]
        navigator.navigateToDuplicateBooking(conflictDetails, conflictDetails.getPnrs())
    }

    // Bottom-sheet content for the baggage nag: title, subtitle, icon, then the add and not-add
    // button texts, in that constructor order.
    private fun createPropensityUiModel() = BottomSheetAlertUiModel(
        localizablesInteractor.getString("alert_propensity_bags_title"),
        localizablesInteractor.getString("alert_propensity_bags_subtitle"),
        resourceProvider.propensityBaggageIcon,
        localizablesInteractor.getString("alert_propensity_bags_cta_add"),
        localizablesInteractor.getString("alert_propensity_bags_cta_not_add")
    )

    // Does nothing when the screen is blocked or another call is in flight. Otherwise tracking and
    // keyboard hiding come first, then the add-passenger call either runs at once or waits behind
    // the baggage nag as its action. Example: no bag pieces in any request, a cart that
    // isLikelyToBuyBaggage and an active nag test show the nag; one bag piece anywhere runs the
    // call at once.
    fun onContinueButtonClicked(preventOtherCalls: Boolean, isBlocked: Boolean, widgetTravellers: List<TravellerRequest>) {
        if (preventOtherCalls || isBlocked) return
        trackEvents(widgetTravellers)
        view.hideKeyboard()
        // bookingId is read from shoppingCart when the lambda runs, not when it is created. A
        // continue deferred by the nag therefore uses whatever cart is current at that moment.
        val originalOnContinue = {
            addPassengersToShoppingCart(widgetTravellers, shoppingCart.bookingId)
        }
        if (shouldShowBaggageNag(widgetTravellers)) {
            showBaggageNag(PassengerPresenterOnContinueButtonClickedClosure(originalOnContinue))
        } else {
            originalOnContinue.invoke()
        }
    }

    // Skipped when the search session has no track helper. The bag count comes from the current
    // cart's travellers and the passenger count is adults plus kids, so 2 adults and 1 kid give
    // "3". The Prime flag is the negation of isNotPrimeUserInPrimeMarket.
    private fun trackContinueBagsEvent() {
        val searchTracker = SearchTrackerFlowSession.getInstance().searchTrackHelper
        if (searchTracker != null) {
            executor.enqueueAndExecute {
                trackerControllerInterface.trackAnalyticsEvent(
                    "flights_pax_page",
                    "pax_baggage",
                    onClickPaxBaggageContinueLabel(
                        getNumBaggages(shoppingCart.travellers).toString(),
                        (searchTracker.adults + searchTracker.kids).toString(),
                        !primeFeaturesProvider.isNotPrimeUserInPrimeMarket(),
                        searchTracker.highestPrimeDiscountPercentage.toString(),
                        "flights_pax_page"
                    )
                )
            }
        }
    }

    // The flag is set before the alert is shown, which makes this the nag's only appearance. The
    // onContinue lambda is handed to the view's alert as its action.
    private fun showBaggageNag(onContinue: () -> Unit) {
        anyBaggageOptionWasAddedOrUserHasAlreadySeenTheNag = true
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "nags", "nag_baggage_appearances")
        view.showPropensityBaggageAlert(createPropensityUiModel(), onContinue)
    }

    // True only when no bag was added, the nag was not yet seen, the cart is likely to buy baggage
    // and the A/B test is active. Every other combination returns false.
    private fun shouldShowBaggageNag(widgetTravellers: List<TravellerRequest>): Boolean {
        if (!baggageWasAdded(widgetTravellers)) {
            if (shoppingCart.isLikelyToBuyBaggage && abTestController.isBaggageNagActive()) {
                return true
            }
        }
        return false
    }

    // Counts as added when the presenter flag is set or when any traveller request has a non-zero
    // baggagePiecesCount.
    private fun baggageWasAdded(widgetTravellers: List<TravellerRequest>) =
        anyBaggageOptionWasAddedOrUserHasAlreadySeenTheNag ||
            widgetTravellers.any { it.baggagePiecesCount != 0 }

    fun trackOnContinuePropensity() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "nags", "nag_baggage_continue")
    }

    fun trackStayPropensity() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "nags", "nag_baggage_add")
    }

    // Starts the loading trace with the stored selected airlines, shows the loading dialog, then
    // does the work in two executor blocks. Besides the continue button, handleSuccess calls this
    // again with the bookingId of a newly created cart.
    private fun addPassengersToShoppingCart(travellerRequests: List<TravellerRequest>, bookingId: Long) {
        val selectedAirlines: String = preferencesController.getStringValue("booking_flow_airlines_selected")
        trackerControllerInterface.startFirebaseFlowLoadingTraceWithParameters(
            "passengerToInsuranceTrace",
            selectedAirlines
        )

        val message = localizablesInteractor.getString("loadingviewcontroller_message_addingpersonalinfo")
        view.showLoadingDialog(message)

        // The first block builds the buyer request on the view, starts the subscription-offer
        // lookup without waiting for it, and awaits the add-passenger result. The second block
        // receives that Either.
        executor.enqueueAndDispatchInParallel(
            {
                val buyerRequest = view.buildBuyerRequest()
                when {
                    // Branch order matters here. With Prime tiers enabled, the offers are fetched
                    // on ioDispatcher inside this presenter's scope, where onClear can cancel
                    // them. Otherwise the buyer goes to its closure only for a non-Prime user in a
                    // Prime market whose mail, name and lastNames are all non-null. Every other
                    // case takes the closure without a buyer.
                    abTestController.isPrimeTiersEnabled() -> {
                        launch(ioDispatcher, block = PassengerPresenterAddPassengersToShoppingCartGetSubscriptionOffersClosure(this))
                    }
                    primeFeaturesProvider.isNotPrimeUserInPrimeMarket() &&
                        buyerRequest.mail != null &&
                        buyerRequest.name != null &&
                        buyerRequest.lastNames != null ->
                        executor.enqueueAndExecute(PassengerPresenterAddPassengersToShoppingCartUpdateSubscriptionOfferForBuyerClosure(this, buyerRequest))
                    else ->
                        executor.enqueueAndExecute(PassengerPresenterAddPassengersToShoppingCartUpdateSubscriptionOfferWithoutBuyerClosure(this))
                }
                executeAddPassengersToShoppingCart(buyerRequest, travellerRequests, bookingId).await()
            },
            { addPassengersToShoppingCartResult ->
                onAddPassengersToShoppingCartResult(addPassengersToShoppingCartResult, travellerRequests)
            }
        )
    }

    // Left passes the ShoppingCartError to the error handler together with the same traveller
    // requests, so a retry can resend them. Right goes to onSuccess.
    private fun onAddPassengersToShoppingCartResult(
        addPassengersToShoppingCartResult: Either<ShoppingCartError, ShoppingCart>,
        travellerRequests: List<TravellerRequest>
    ) {
        when (addPassengersToShoppingCartResult) {
            is Either.Left -> onExecuteAddPassengersToShoppingCartError(
                addPassengersToShoppingCartResult.value,
                travellerRequests
            )

            is Either.Right -> onSuccess(addPassengersToShoppingCartResult.value)
        }
    }

    // Rebuilds the cart from the view's request model. fromResidentDiscount decides the success
    // path: true stores the resident choice and refreshes the view, false resends the passengers
    // to the new cart. Any Left only shows the general error.
    private fun performCreateShoppingCartRequest(
        travellerRequests: List<TravellerRequest>,
        isResident: Boolean,
        fromResidentDiscount: Boolean = false
    ) {
        executor.enqueueAndDispatch(
            { createShoppingCartInteractor.createShoppingCart(view.getCreateShoppingCartRequestModel(isResident)) },
            {
                when (it) {
                    is Either.Left -> handleError()
                    is Either.Right -> handleSuccess(it.value, travellerRequests, fromResidentDiscount)
                }
            }
        )
    }

    // The loading dialog is hidden first on both paths. A cart that carries an error or any
    // message counts as a failure even though the call itself succeeded.
    private fun handleSuccess(cart: ShoppingCart, travellerRequests: List<TravellerRequest>, fromResidentDiscount: Boolean) {
        view.hideLoadingDialog()
        if (shouldShowErrorDialog(cart)) handleError()
        else {
            updateShoppingCart(cart)
            if (fromResidentDiscount) {
                updateResidentDiscountSelectionInRepository(isResident)
                view.refreshPassengerView()
            } else {
                // The resend uses the new cart's bookingId, not the one the rejected request
                // carried.
                addPassengersToShoppingCart(travellerRequests, cart.bookingId)
            }
        }
    }

    private fun updateResidentDiscountSelectionInRepository(isResident: Boolean) {
        residentDiscountRepository.update(isResident)
    }

    // A null messages list counts as no messages. Error null with messages null gives false; error
    // null with one message gives true.
    private fun shouldShowErrorDialog(cart: ShoppingCart) =
        cart.error != null || cart.messages?.isNotEmpty() == true

    private fun handleError() {
        view.hideLoadingDialog()
        showGeneralError()
    }

    // Returns a deferred. The interactor receives the buyer, travellers, booking id and
    // Step.PASSENGER, and addPassengersToShoppingCart awaits its Either result.
    private fun executeAddPassengersToShoppingCart(
        buyerRequest: BuyerRequest,
        travellerRequests: List<TravellerRequest>,
        bookingId: Long
    ) = executor.async {
        addPassengerToShoppingCartInteractor.invoke(
            buyerRequest,
            travellerRequests,
            bookingId,
            Step.PASSENGER
        )
    }

    // A non-null buyer must have mail, name and lastNames set, because the non-null assertions
    // throw otherwise. The branch in addPassengersToShoppingCart that hands a buyer to its closure
    // checks all three first. A null buyer requests the offer without user data.
    internal fun updateSubscriptionOffer(buyerRequest: BuyerRequest?) {
        if (buyerRequest != null) {
            subscriptionOfferRepository.retrieveSubscriptionOffer(
                UserData(
                    buyerRequest.mail!!,
                    buyerRequest.name!!,
                    buyerRequest.lastNames!!
                )
            )
        } else {
            subscriptionOfferRepository.retrieveSubscriptionOffer()
        }
    }

    // Used for ServiceCallError. Instead of a dialog, the user is sent to the no-connection
    // screen.
    private fun onError() {
        view.hideLoadingDialog()
        navigator.navigateToNoConnectionActivity()
    }

    // Each validation result maps to one outcome. DuplicatedBookingId rebuilds the cart with the
    // resident flag false and, on success, resends the same travellers. DapiFailure and
    // InvalidTransaction share the generic validation dialog, and any result not listed gets the
    // general error.
    private fun onExecuteAddPassengersToShoppingCartError(addPassengersToShoppingCartError: ShoppingCartError, travellerRequests: List<TravellerRequest>) {
        when (val shoppingCartValidationResult = addPassengersToShoppingCartError.shoppingCartValidationResult) {
            is ShoppingCartValidationResult.OutdatedBookingId -> showOutdatedBookingId()
            is ShoppingCartValidationResult.ServiceCallError -> onError()
            is ShoppingCartValidationResult.DuplicatedBookingId -> performCreateShoppingCartRequest(
                travellerRequests,
                false
            )
            is ShoppingCartValidationResult.DuplicatedBooking -> {
                val passengersConflictDetails: List<PassengerConflictDetails> =
                    shoppingCartValidationResult.shoppingCart.passengersConflictDetails
                navigateToDuplicateBooking(passengersConflictDetails)
            }
            is ShoppingCartValidationResult.IncorrectCpf -> showInvalidCPFDialog()
            is ShoppingCartValidationResult.DapiFailure -> showValidationErrorMessage()
            is ShoppingCartValidationResult.InvalidTransaction -> showValidationErrorMessage()
            else -> showGeneralError()
        }
    }

    // Only a response with travellers counts as a full success. The buyer is turned into a
    // UserTraveller, registered with Sift by email and merged into the view's traveller list,
    // which is saved when the GDPR option is on. Eligibility tracking and the ancillary update
    // that leads to navigation follow. The Prime status check at the end runs on both branches.
    private fun onSuccess(shoppingCartSuccess: ShoppingCart) {
        if (shoppingCartSuccess.travellers != null) {
            val listOfTravellers = view.userTravellers
            val buyerAsTraveller = parseBuyerRequestToUserTraveller()

            siftScienceController.registerUser(buyerAsTraveller.email)
            mixBuyerAndTravellerHelper.addBuyerToTheList(listOfTravellers, buyerAsTraveller)
            saveTravellerIfGDPRIsOn(listOfTravellers)
            trackUserEligibleOrNot(shoppingCartSuccess.pricingBreakdown)
            updateAncillaries(shoppingCartSuccess)
            // The unsubscribe request is sent only when the user chose it earlier through
            // onClickUnsubscribeNewsletter, and it uses the buyer's email.
            if (unsubscribeUserFromNewsletterInteractor.retrieveUsubscribeState()) {
                unsubscribeUserFromNewsletter(buyerAsTraveller.email)
            }
            trackPrimeAncillaryReactivationPartitionA()
            logAddPassengerRequestInteractor()
            collectRiskifiedInfoInteractor()
        } else {
            view.trackShoppingCartResponseException(shoppingCartSuccess)
            showGeneralError()
        }
        checkPrimeSubscriberStatusAfterAddingPassengers()
    }

    // Reads the stored pricing breakdown type. Auto-applied and family-and-friends share one
    // handler, no-discount resets the breakdown mode to DEFAULT, and every other value is tracked
    // as a non-subscriber.
    private fun checkPrimeSubscriberStatusAfterAddingPassengers() {
        when (pricingBreakdownTypeRepository.obtain()) {
            PricingBreakdownType.PRIME_USER_AUTOAPPLIED -> onPrimeUserAutoApplied()
            PricingBreakdownType.PRIME_USER_FAMILY_FRIENDS -> onPrimeUserAutoApplied()
            PricingBreakdownType.PRIME_USER_NO_DISCOUNT -> onPrimeUserNoDiscount()
            else -> {
                onDefaultUserNoAutoApplied()
            }
        }
    }

    // Sends both the auto-apply event and the subscriber custom dimension.
    private fun onPrimeUserAutoApplied() {
        primeAutoApplyTracker.trackOnPrimeUserAutoApplied()
        primeAutoApplyTracker.trackSubscriberCD31()
    }

    private fun onPrimeUserNoDiscount() {
        primeAutoApplyTracker.trackSubscriberCD31()
        priceBreakdownModeRepository.update(PricingBreakdownMode.DEFAULT)
    }

    private fun onDefaultUserNoAutoApplied() {
        primeAutoApplyTracker.trackNonSubscriberCD31()
        // retrieve data from PrimeModeDataInteractor.
        // - PrimeModeData is not null
        // - isPrimeMode true
        // - AB testing has not yet activate Prime Friends and Family tiers
        (primeModeDataInteractor() as? PrimeMembershipStatus.PrimeMode)?.let {
            if (it.isPrimeMode && !abTestController.isPrimeFriendsAndFamilyEnabled()) {
                primeModeTracker.trackOnPrimeModeRepricing()
            }
        }
    }

    // Null when the Prime mode data is not PrimeMembershipStatus.PrimeMode, so callers must treat
    // null apart from false.
    fun isPrimeUser(): Boolean? {
        return (primeModeDataInteractor() as? PrimeMembershipStatus.PrimeMode)?.isPrimeOrPrimeMode
    }

    private fun showOutdatedBookingId() {
        view.hideLoadingDialog()
        view.showOutdatedBookingId()
    }

    // A CPF failure gets its own message. The title and button texts are shared with
    // showValidationErrorMessage.
    private fun showInvalidCPFDialog() {
        view.hideLoadingDialog()
        val title = localizablesInteractor.getString("error_validation")
        val message = localizablesInteractor.getString("validation_error_invalid_cpf")
        val ok = localizablesInteractor.getString("common_ok")
        view.showErrorDialog(title, message, ok)
    }

    // Reports the current cart to the view's validation-exception tracking before hiding the
    // loader and showing the dialog.
    private fun showValidationErrorMessage() {
        view.trackPassengerValidationException(shoppingCart)
        view.hideLoadingDialog()
        val title = localizablesInteractor.getString("error_validation")
        val message = localizablesInteractor.getString("validation_error_invalid_genericfield")
        val ok = localizablesInteractor.getString("common_ok")
        view.showErrorDialog(title, message, ok)
    }

    // Runs the unsubscribe through the executor, with
    // PassengerPresenterUnsubscribeUserFromNewsletterClosure as the result handler.
    private fun unsubscribeUserFromNewsletter(email: String) {
        executor.enqueueAndDispatch(
            { unsubscribeUserFromNewsletterInteractor.unsuscribe(email) },
            PassengerPresenterUnsubscribeUserFromNewsletterClosure
        )
    }

    // Empties the list before asking the view for the names, so entries from an earlier visit to
    // the seat map are not kept. The list only grows through addTravellerName.
    private fun refreshTravellersNames() {
        seatsTravellerInfoUiModelList.clear()
        view.getCurrentTravellerNames()
    }

    // An empty name falls back to the localized passenger-number text with the position. Otherwise
    // first and last name are joined by one space, so "Ana" and "Ruiz" give "Ana Ruiz". Entries
    // are appended in call order; position does not place them.
    fun addTravellerName(travellerName: String, travellerFirstLastName: String, position: Int) {
        val travellerNameFormatted = if (travellerName.isEmpty()) {
            localizablesInteractor.getString("passengerdetailmodule_passenger_number", position.toString())
        } else {
            String.format("%s %s", travellerName, travellerFirstLastName)
        }
        seatsTravellerInfoUiModelList.add(
            SeatsTravellerInfoUiModel(travellerNameFormatted)
        )
    }

    // The bag tracking event fires first. When the interactor says ancillaries must be updated,
    // the cart it returns replaces the current one before navigating, and both failure callbacks
    // show the general error. Otherwise the add-passenger cart is stored and used directly.
    private fun updateAncillaries(shoppingCart: ShoppingCart) {
        trackContinueBagsEvent()
        if (updateAncillariesInteractor.hasToUpdateAncillaries()) {
            updateAncillariesInteractor.updateAncillaries(
                Step.PASSENGER,
                shoppingCart.bookingId,
                object : UpdateAncillariesInteractor.OnUpdateAncillariesListener {
                    override fun onSuccessAddAncillaries(shoppingCart: ShoppingCart) {
                        updateShoppingCart(shoppingCart)
                        navigateToNextScreen()
                    }

                    override fun onError() {
                        showGeneralError()
                    }

                    override fun onConnectionErrorAddAncillaries() {
                        showGeneralError()
                    }
                }
            )
        } else {
            updateShoppingCart(shoppingCart)
            navigateToNextScreen()
        }
    }

    private fun showGeneralError() {
        view.hideLoadingDialog()
        view.showGeneralError()
    }

    // Starts at index 1, so the first traveller is ignored and only the rest are checked for a
    // non-INFANT type. [ADULT, INFANT] gives false and [ADULT, CHILD] gives true; an empty or
    // single-entry list gives false.
    fun hasMoreNonChildPassengers(): Boolean {
        val travellerRequiredFields = shoppingCart.requiredTravellerInformation
        return (1 until travellerRequiredFields.size).any {
            travellerRequiredFields[it].travellerType != TravellerType.INFANT
        }
    }

    // The login widget is shown only to a logged-out user, and only when the localized title
    // exists and is not empty.
    fun hasToShowLoginWidget(): Boolean {
        val title = localizablesInteractor.getString("travellersviewcontroller_widget_login")
        return !title.isNullOrEmpty() && !isUserLoggedIn()
    }

    // Keeps the passenger carriers whose code matches a flight carrier, in flight-carrier order,
    // rebuilt from code and name and deduplicated with contains. Flight [IB, VY] and passenger
    // [VY, IB, VY] give [IB, VY].
    private fun getFilteredCarriers(flightCarriers: List<Carrier>, passengerCarriers: List<Carrier>): List<Carrier> {
        val filteredCarriers = mutableListOf<Carrier>()
        for (flightCarrier in flightCarriers) {
            for (passengerCarrier in passengerCarriers) {
                if (flightCarrier.code == passengerCarrier.code) {
                    val carrier = Carrier(passengerCarrier.code, passengerCarrier.name)
                    if (!filteredCarriers.contains(carrier)) filteredCarriers.add(carrier)
                }
            }
        }
        return filteredCarriers
    }

    // Responses may lack traveller or buyer requirements, so the previous cart's values are copied
    // in before the swap. For example, an empty requiredTravellerInformation takes the old list.
    // The cart passed in is mutated, then becomes current and refreshes the bars.
    fun updateShoppingCart(newShoppingCart: ShoppingCart) {
        if (newShoppingCart.requiredTravellerInformation.isNullOrEmpty()) {
            newShoppingCart.requiredTravellerInformation = shoppingCart.requiredTravellerInformation
        }
        if (newShoppingCart.requiredBuyerInformation == null) {
            newShoppingCart.requiredBuyerInformation = shoppingCart.requiredBuyerInformation
        }
        shoppingCart = newShoppingCart
        view.refreshBars(newShoppingCart)
    }

    // Reads through to the current cart, so its value changes whenever updateShoppingCart replaces
    // the cart.
    val pricingBreakdown: PricingBreakdown get() = shoppingCart.pricingBreakdown

    // Restores a previously stored baggage selection into the widgets. An empty result leaves the
    // widgets untouched.
    fun onPassengersWidgetsReady() {
        executor.enqueueAndDispatch(
            { getBaggageSelectionInteractor.execute() },
            {
                if (it.isNotEmpty()) {
                    view.setupCurrentBaggageSelection(it)
                }
            }
        )
    }

    fun updateNoOfAdultTravellers(travellers: List<TravellerRequest>) {
        val adultTravellers = mutableListOf<TravellerRequest>()
        travellers.forEach {
            if (it.travellerTypeName == com.caltarix.domain.entities.mytrips.TravellerType.ADULT.toString()) {
                adultTravellers.add(it)
            }
        }
        @Suppress("UNUSED_VARIABLE")
        val noOfAdults = adultTravellers.size
    }

    // Tracks the priority-boarding leg count before adding the widget. setAncillariesWidgets calls
    // this only when hand-luggage options exist.
    fun initPriorityBoarding() {
        handLuggageTracker.trackNumberOfLegsAllowsPriorityBoarding()
        view.addPriorityBoarding()
    }

    fun onPrivacyPolicyClick() {
        trackerControllerInterface.trackAnalyticsEvent(
            "flights_pax_page",
            "customer_details",
            "privacy_policy_see_more"
        )
        navigator.navigateToPrivacyPolicyView()
    }

    // Only saves the unsubscribe choice here. The request itself is sent in onSuccess, after the
    // passengers have been added.
    fun onClickUnsubscribeNewsletter() {
        val message = localizablesInteractor.getString("gdpr_passengersscreen_unsubscribe_feedback")
        view.renderAndShowSnackBarUnsubscribe(message)
        unsubscribeUserFromNewsletterInteractor.saveUnsubscribeState()
        trackerControllerInterface.trackAnalyticsEvent(
            "flights_pax_page",
            "customer_details",
            "newsletter_unsubscribe"
        )
    }

    // Tracks the tap, then opens the login page with no argument. onUserLoggedIn is the method
    // that rebuilds the passenger widgets after a login.
    fun onTapLogin() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "sso_pax_page", "go_to_login")
        loginWithResultPage.navigate(null)
    }

    fun onUserLoggedIn() {
        initPassengerWidgets()
    }

    // Builds the buyer request and writes its data into the view's selected buyer in place, then
    // returns that same object.
    private fun parseBuyerRequestToUserTraveller(): UserTraveller {
        val buyer: BuyerRequest = view.buildBuyerRequest()
        val travellerAsBuyer: UserTraveller = view.selectedBuyer
        updateUserTravellerWithTravellerRequestAndBuyerRequest.updateUserTravellerWithBuyerRequest(travellerAsBuyer, buyer)
        return travellerAsBuyer
    }

    // A null GDPR flag throws at the non-null assertion, so the view must have set it by now. When
    // the flag is on, the list is saved with the logged-or-inactive state; when it is off, only
    // the opt-out event is tracked.
    private fun saveTravellerIfGDPRIsOn(listOfTravellers: List<UserTraveller>) {
        if (view.isGDPRStoreOn!!) {
            trackGDPRSelected()
            saveTravellersInteractor.saveUserTravellerList(listOfTravellers, isUserLoggedOrActive())
        } else {
            trackerControllerInterface.trackAnalyticsEvent(
                "flights_pax_page",
                "customer_details",
                "save_details_submit_0"
            )
        }
    }

    fun navigateToSearch() {
        navigator.navigateToSearch()
    }

    fun navigateToPhonePrefix() {
        navigator.navigateToPhoneCode()
    }

    // Passes along the bag count summed from the cart's travellers; see getNumBaggages.
    private fun goToNext(shoppingCart: ShoppingCart) {
        navigator.navigateToNext(shoppingCart, getNumBaggages(shoppingCart.travellers))
    }

    // Names are rebuilt first so the seat map gets current entries. The infant-nag flag is true
    // when any required traveller is INFANT.
    fun navigateToSeatMapSectionView(index: Int, dependsOnHasInfant: Boolean) {
        refreshTravellersNames()
        navigator.navigateToSeatMapSectionView(seatsTravellerInfoUiModelList, index, hasToShowInfantNag(), dependsOnHasInfant)
    }

    fun navigateToHandLuggageSelectionPageView() {
        navigator.navigateToHandLuggageSelectionPageView()
    }

    fun navigateToPassengerSummary() {
        navigateToSummary(shoppingCart, Step.PASSENGER)
        trackNavigationToSummary()
    }

    fun trackNavigationToSummary() {
        trackerControllerInterface.trackAnalyticsEvent(
            "flights_pax_page",
            "flight_summary",
            "open_flight_summary"
        )
    }

    // The bag count comes from the presenter's own cart, while the cart passed in is what is
    // handed to the summary.
    private fun navigateToSummary(shoppingCart: ShoppingCart, step: Step?) {
        navigator.navigateToSummary(shoppingCart, getNumBaggages(this.shoppingCart.travellers), step)
    }

    // Sums pieces over every selection of every traveller. One traveller with selections of 1 and
    // 2 pieces plus another with none gives 3.
    private fun getNumBaggages(travellers: List<Traveller>): Int =
        travellers.sumOf { traveller ->
            traveller.baggageSelections.sumOf { baggage -> baggage.baggageDescriptor.pieces }
        }

    // Same sum over traveller requests. trackPassengerEvents uses it with the view's current
    // requests.
    private fun getNumBagsFromRequest(travellers: List<TravellerRequest>): Int =
        travellers.sumOf { traveller ->
            traveller.baggageSelections.sumOf { baggage -> baggage.baggageDescriptor.pieces }
        }

    // Custom dimension 32 gets one of three values. "eligible-sharing" is sent when perks apply,
    // the family-and-friends test is on and a breakdown step is PRIME_USER_FAMILY_FRIENDS;
    // "eligible" when perks apply otherwise; "non-eligible" when they do not. The early return
    // keeps a second hit from also being sent.
    private fun trackUserEligibleOrNot(pricingBreakdown: PricingBreakdown?) {
        if (totalPriceCalculatorInteractor.shouldApplyMembershipPerks(pricingBreakdown)) {
            if (abTestController.isPrimeFriendsAndFamilyEnabled()) {
                if (pricingBreakdown?.pricingBreakdownSteps?.any { it.pricingBreakdownType == PricingBreakdownType.PRIME_USER_FAMILY_FRIENDS } == true) {
                    trackerControllerInterface.trackAnalyticsHit(CustomDimension(32, "eligible-sharing", false))
                    return
                }
            }
            trackerControllerInterface.trackAnalyticsHit(CustomDimension(32, "eligible", false))
        } else {
            trackerControllerInterface.trackAnalyticsHit(CustomDimension(32, "non-eligible", false))
        }
    }

    private fun trackGDPRSelected() {
        trackerControllerInterface.trackAnalyticsEvent(
            "flights_pax_page",
            "customer_details",
            "save_details_submit_1"
        )
    }

    private fun hasToShowInfantNag(): Boolean {
        val travellerRequiredInformation = shoppingCart.requiredTravellerInformation
        return checkIfTravellersListContainAnInfant(travellerRequiredInformation)
    }

    // True when any entry is INFANT; an empty list gives false.
    private fun checkIfTravellersListContainAnInfant(travellerRequiredInformation: List<TravellerRequiredFields>) = travellerRequiredInformation.any { it.travellerType == TravellerType.INFANT }

    // Compares with the enum constant's name, so the string has to match exactly, case included.
    fun isAnIfant(travellerType: String): Boolean {
        return travellerType == TravellerType.INFANT.name
    }

    fun onPropensityBagsClickOnAddBaggage() {
        view.scrollToFirstPassengerBaggageWidget()
    }

    // Marks baggage as added, which keeps the nag from showing from now on. It then stores the
    // view's current selection through the executor.
    fun onBaggageOptionHasBeenAdded() {
        if (!anyBaggageOptionWasAddedOrUserHasAlreadySeenTheNag) anyBaggageOptionWasAddedOrUserHasAlreadySeenTheNag = true
        executor.enqueueAndDispatch(
            { updateBaggageSelectionInteractor.execute(view.currentBaggageSelection) },
            PassengerPresenterOnBaggageOptionHasBeenAddedClosure
        )
    }

    fun checkMarketStateList() {
        if (market.hasStateList()) view.setTextInputState()
    }

    // The baggage widget is added only when the A/B test enables it.
    fun initBaggageWidget() {
        if (abTestController.shouldShowBagWidget()) {
            view.addBaggageWidget()
        }
    }

    // The banner needs both the Prime Days test to be enabled and specialDayInteractor to report
    // isInPrimeDays.
    private fun initPrimeDaysBanner() {
        if (abTestController.isPrimeDays4Enabled() && specialDayInteractor.isInPrimeDays) {
            view.showPrimeDaysSmallBanner()
        }
    }

    fun stopFirebaseFlowLoadingTrace() {
        trackerControllerInterface.stopFirebaseFlowLoadingTrace()
    }

    // The loader is hidden before navigating. Passenger tracking runs after the navigation
    // request, using the current cart and the view's requests.
    private fun navigateToNextScreen() {
        view.hideLoadingDialog()
        navigate()
        trackPassengerEvents()
    }

    // Deferred decision on whether to show the seat map for the required travellers. It reads
    // shoppingCart, so initializePresenter must have set it.
    private fun initSeatsWidget() = executor.async {
        seatsMapValidator.shouldShowSeatMap(shoppingCart.requiredTravellerInformation)
    }

    private fun navigate() {
        goToNext(shoppingCart)
    }

    // Hands the current cart, which may have been replaced since initialization, to the caller's
    // listener.
    fun onBackPressed(onBackListener: (ShoppingCart) -> Unit) {
        onBackListener(shoppingCart)
    }

    // Both continue events are sent on every continue tap that is not blocked, before the nag
    // decision.
    fun trackEvents(widgetTravellers: List<TravellerRequest>) {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "customer_details", "continue_clicks")
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "customer_details", "pax_selected_")
        trackBaggagesEvent(widgetTravellers)
    }

    private fun trackBaggagesEvent(widgetTravellers: List<TravellerRequest>) {
        for (i in widgetTravellers.indices) {
            val travellerTypeName = widgetTravellers[i].travellerTypeName
            if (travellerTypeName == UserTraveller.TypeOfTraveller.ADULT.toString()) {
                val numSaveBagAdults = widgetTravellers[i].baggagePiecesCount
            } else if (travellerTypeName == UserTraveller.TypeOfTraveller.INFANT.toString() || travellerTypeName == UserTraveller.TypeOfTraveller.CHILD.toString()) {
                val numSavesBagsChildrensInfants = widgetTravellers[i].baggagePiecesCount
            }
        }
    }

    fun initLoginWidget() {
        val loginTitle = localizablesInteractor.getString("travellersviewcontroller_widget_login_title")
        val loginSubtitle = localizablesInteractor.getString("travellersviewcontroller_widget_login_subtitle")
        val loginButtonText = localizablesInteractor.getString("travellersviewcontroller_widget_login_button")
        view.initLoginWidget(loginTitle, loginSubtitle, loginButtonText)
    }

    fun setLegalDisclaimerFooterText() {
        val footerText = localizablesInteractor.getString("passengerdetailmodule_footer_legal_disclaimer")
        view.setLegalDisclaimerFooterText(footerText)
    }

    fun showPersuasionSnackBar() {
        val messageText = localizablesInteractor.getString("persuasivemessaging_passengersinfo")
        val closeText = localizablesInteractor.getString("sso_passwordrecovery_close")
        view.showPersuasionSnackBar(messageText, closeText)
    }

    fun onPassengerScreenShown() {
        trackerControllerInterface.trackAnalyticsScreen("/BF/A_app/flights/details-extras/")
    }

    // Wraps the cart in a ShoppingCartException and reports it as a non-fatal.
    fun trackNonFatal(shoppingCart: ShoppingCart) {
        crashlyticsController.trackNonFatal(ShoppingCartException.newInstance(shoppingCart))
    }

    // All attributes are sent as strings: the total price, the bag pieces from the view's current
    // requests, and the number of selected seats.
    private fun trackPassengerEvents() {
        trackerManager.trackEvent(
            EventTracks.FLIGHT_PASSENGERS_EVENT,
            mapOf(
                AttributeTracks.TOTAL_BASKET_VALUE to shoppingCart.totalPrice.toString(),
                AttributeTracks.NUM_BAGS to getNumBagsFromRequest(view.travellers).toString(),
                AttributeTracks.NUM_SEATS to getSeatsSelectedInteractor.getSeatsSelected().size.toString()
            )
        )
    }

    fun trackSeatNagShown() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "nags", "nag_seats_removal_appearances")
    }

    fun trackRemoveSeatsClicked() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "nags", "nag_seats_removal_continue")
    }

    fun trackKeepSeatsClicked() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "nags", "nag_seats_removal_add")
    }

    fun trackShowResidentDiscountBaggageDialog() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "resident_discount", "residentdiscount_bagsmodal_onload")
    }

    fun trackResidentDiscountBaggageDialogAcceptClicked() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "resident_discount", "residentdiscount_bagsmodal_apply_onclick")
    }

    fun trackResidentDiscountBaggageDialogCancelClicked() {
        trackerControllerInterface.trackAnalyticsEvent("flights_pax_page", "resident_discount", "residentdiscount_bagsmodal_cancel_onclick")
    }

    // True when any passenger's selection list is non-empty after flattening; [[], [bag]] gives
    // true and [[], []] gives false.
    fun getHasBaggageSelected() = view.currentBaggageSelection.flatten().isNotEmpty()

    fun getHasPriorityBoardingSelected() = view.hasHandLuggageSelected()

    // The resident awareness dialog is shown when either bags or priority boarding are selected.
    fun getShowAwarenessDialog() = getHasBaggageSelected() || getHasPriorityBoardingSelected()

    // Turning the switch on with bags or priority boarding selected opens the awareness dialog and
    // does not rebuild the cart. Any other change rebuilds the cart, unless a dialog cancel is
    // pending, in which case the flag is cleared and nothing is rebuilt. The return value is
    // always Unit.
    fun onResidentSwitchChanged(isChecked: Boolean): Unit? {
        if (isChecked && getShowAwarenessDialog()) view.showResidentBaggageAndPriorityAwarenessDialog()
        else if (!applyResidentDiscountWasCancel) {
            createNewShoppingCartForResidentDiscounts(isChecked)
        } else {
            applyResidentDiscountWasCancel = false
        }
        return Unit
    }

    // Shows a loader, remembers the choice and rebuilds the cart with the view's current traveller
    // requests. On success the choice goes to the repository and the view refreshes, instead of
    // navigating.
    public fun createNewShoppingCartForResidentDiscounts(isResident: Boolean) {
        val message = localizablesInteractor.getString("loadingviewcontroller_message_loading")
        view.showLoadingDialog(message)
        this.isResident = isResident
        performCreateShoppingCartRequest(view.travellers, isResident, true)
    }

    // Texts for the resident awareness dialog, in title, description, accept and cancel order.
    fun getAwarenessDialogUIModel(): AwarenessDialogUIModel {
        val title = localizablesInteractor.getString("residentdiscount_travellers_bags_title")
        val description = localizablesInteractor.getString("residentdiscount_travellers_bags_description")
        val acceptButtonText = localizablesInteractor.getString("residentdiscount_travellers_discount")
        val cancelButtonText = localizablesInteractor.getString("common_cancel")
        return AwarenessDialogUIModel(title, description, acceptButtonText, cancelButtonText)
    }

    // Flags the cancel and turns the switch back off. If that switch change comes back through
    // onResidentSwitchChanged, the flag makes it skip the rebuild once.
    fun onResidentAwarenessDialogCancel() {
        applyResidentDiscountWasCancel = true
        view.setResidentDiscountSwitch(false)
    }

    // Sets the switch from the stored resident choice.
    fun initResidentSwitchState() {
        view.setResidentDiscountSwitch(residentDiscountRepository.obtain())
    }

    // Tracked only when the reactivation test is off and auto-renewal is deactivated.
    private fun trackPrimeAncillaryReactivationPartitionA() {
        if (!abTestController.shouldShowReactivation() && exposedIsAutoRenewalDeactivatedInteractor()) {
            primeAncillaryReactivationTracker.trackPartitionAReactivationDeactivated()
        }
    }

    // Cancels running children such as the subscription-offer fetch but keeps the SupervisorJob,
    // so the scope can still launch afterwards.
    fun onClear() {
        coroutineContext.cancelChildren()
    }

    // Contract the screen implements. The presenter reads traveller, buyer and baggage state from
    // it and pushes widgets, dialogs and loaders through it.
    interface View : BaseViewInterface {
        val contactName: String
        val contactLastName: String
        val contactEmail: String

        fun getCreateShoppingCartRequestModel(isResident: Boolean): CreateShoppingCartRequestModel

        fun getCurrentTravellerNames()

        fun showOutdatedBookingId()
        /**
         * One inner list per passenger; getHasBaggageSelected flattens it.
         */
        val currentBaggageSelection: List<List<BaggageSelectionRequest>>

        fun showLoadingDialog(message: String?)
        val userTravellers: List<UserTraveller>
        val travellers: List<TravellerRequest>
        fun initContactDetailView(shoppingCart: ShoppingCart)
        fun showPrivacyPolicyFooter(urlPrivacyPolicy: String, messageUnsubscribe: String?)
        fun showPersuasionSnackBar(message: String, closeText: String?)
        fun refreshBars(shoppingCart: ShoppingCart)
        fun hideTopBrief()
        fun renderAndShowSnackBarUnsubscribe(message: String)
        fun trackShoppingCartResponseException(shoppingCart: ShoppingCart?)
        fun hideLoadingDialog()
        fun showErrorDialog(title: String?, message: String?, positiveButton: String?)
        fun buildBuyerRequest(): BuyerRequest
        val selectedBuyer: UserTraveller
        /**
         * Must be non-null by the time travellers are saved; see saveTravellerIfGDPRIsOn.
         */
        val isGDPRStoreOn: Boolean?
        fun hideKeyboard()
        fun showGeneralError()
        fun setTextInputState()
        fun trackPassengerValidationException(shoppingCart: ShoppingCart?)
        /**
         * The lambda is the deferred continue action that the alert runs.
         */
        fun showPropensityBaggageAlert(uiModel: BottomSheetAlertUiModel?, onAddAncillaries: () -> Unit)
        fun addBaggageWidget()

        fun addPassengersWidgetViews(
            requiredTravellerInformation: List<TravellerRequiredFields?>?,
            itinerary: Itinerary?,
            primeMembership: Membership?
        )

        fun initPassengerCustomKeyboard()
        fun initLoginWidget(loginTitle: String, loginSubtitle: String, loginButtonText: String)
        fun setupCurrentBaggageSelection(baggageSelections: List<List<BaggageSelectionRequest>>)
        fun setLegalDisclaimerFooterText(footerText: String)
        fun initTopBrief(shoppingCart: ShoppingCart?)
        fun showTripSummaryBar()
        fun scrollToFirstPassengerBaggageWidget()
        fun addPriorityBoarding()
        fun updateHandLuggageWidget()
        fun hasHandLuggageSelected(): Boolean
        fun showResidentBaggageAndPriorityAwarenessDialog()
        fun setResidentDiscountSwitch(isChecked: Boolean)
        fun refreshPassengerView()
        fun updateSeatsWidget()
        fun showPrimeDaysSmallBanner()
    }
}
