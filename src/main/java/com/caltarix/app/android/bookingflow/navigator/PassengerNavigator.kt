/*
 * Hosts the passenger-details screen as an activity: it reads the cart, search options and booking
 * info from its launching intent, shows one cached PassengerView fragment, and carries out that
 * view's navigation requests. Pickers for country, state, phone prefix, frequent flyers, seats and
 * hand luggage start with request codes, and onActivityResult sends each result back into the same
 * fragment. widgetPositionCallback is shared state: navigate methods store it, and result handlers
 * pass it back so the value lands in the right passenger widget. Moving forward goes through
 * BookingFunnelRouter, and a back press returns the possibly updated cart to the caller.
 */
package com.caltarix.app.android.bookingflow.navigator

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import com.caltarix.app.android.ancillaries.handluggage.HandLuggageSelectionPageView
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.navigator.ancillaries.InsurancesParameters
import com.caltarix.app.android.bookingflow.view.PassengerView
import com.caltarix.app.android.bookingflow.view.PrivacyPolicyView
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.activities.CaltarixCountriesActivity
import com.caltarix.app.android.lib.activities.CaltarixNoConnectionActivity
import com.caltarix.app.android.lib.activities.StateActivity
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.navigator.BaseNavigator
import com.caltarix.app.android.navigator.FrequentFlyerCodesNavigator
import com.caltarix.app.android.router.BookingFunnelRouter
import com.caltarix.app.android.view.wrappers.CarrierWrapper
import com.caltarix.app.android.view.wrappers.UserFrequentFlyersWrapper
import com.caltarix.bookingflow.entity.shoppingcart.response.FlowConfigurationResponse
import com.caltarix.domain.bookingflow.entity.shoppingcart.response.CreateShoppingCartRequestModel
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.bookingflow.Carrier
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.PassengerConflictDetails
import com.caltarix.domain.entities.user.UserFrequentFlyer
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.presentation.ancillaries.models.seats.SeatsTravellerInfoUiModel
import com.caltarix.presentation.bookingflow.passenger.navigators.PassengerNavigatorInterface
import com.caltarix.seats.view.SeatsMapViewPrePurchase
import com.caltarix.ui.activities.ScreenTheme
import com.caltarix.ui.extensions.getOnStopCancellableScope
import com.travellink.R
import java.io.Serializable

class PassengerNavigator : BaseNavigator(), PassengerNavigatorInterface {

    /**
     * Created lazily by getInstancePassengerView and kept for the activity's life; every result
     * handler dereferences it with !!, so onCreate must have run first.
     */
    private var passengerView: PassengerView? = null
    /**
     * Repricing total from EXTRA_REPRICING_TICKETS, 0.0 when the extra is absent; it seeds the
     * fragment and is later passed to the router's guarantee data.
     */
    private var lastTicketsPrice = 0.0
    /**
     * Position of the passenger widget that opened the last picker, overwritten on each navigate
     * call that takes a position, e.g. 2 stored by navigateToCountryNationality is passed back to
     * onSetNationalityCountry when request 106 returns.
     */
    private var widgetPositionCallback = 0
    private lateinit var bookingFunnelRouter: BookingFunnelRouter
    private lateinit var searchOptions: SearchOptions
    private var bookingInfo: BookingInfoViewModel? = null
    private var createShoppingCartRequestModel: CreateShoppingCartRequestModel? = null
    private lateinit var bookingFlowAncillariesPage: AutoPage<InsurancesParameters>
    private var flowConfigurationResponse: FlowConfigurationResponse? = null

    /**
     * Builds the fragment only on the first call and returns the same instance afterwards. Its
     * arguments are replaced with the full intent extras, so the fragment can read the same keys
     * onCreate reads.
     */
    private fun getInstancePassengerView(cart: ShoppingCart): Fragment {
        if (passengerView == null) {
            passengerView = PassengerView.newInstance(
                cart,
                lastTicketsPrice,
                bookingInfo,
                createShoppingCartRequestModel
            )
            passengerView!!.arguments = intent.extras
        }
        return passengerView as Fragment
    }

    /**
     * The extras must be read before getInstancePassengerView, because newInstance captures
     * lastTicketsPrice, bookingInfo and createShoppingCartRequestModel at creation time.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_passenger)
        // Hard casts: a missing shopping_cart, SEARCH_OPTIONS_DATA or booking_info extra makes
        // onCreate throw, while the flow configuration and cart request model are allowed to be
        // null.
        val cart: ShoppingCart = intent.getSerializableExtra("shopping_cart") as ShoppingCart
        flowConfigurationResponse = intent.getSerializableExtra("flow_configuration_response") as FlowConfigurationResponse?
        lastTicketsPrice =
            intent.getDoubleExtra("EXTRA_REPRICING_TICKETS", 0.0)
        searchOptions = intent.getSerializableExtra("SEARCH_OPTIONS_DATA") as SearchOptions
        bookingInfo = intent.getSerializableExtra("booking_info") as BookingInfoViewModel
        createShoppingCartRequestModel =
            intent.extras?.getSerializable("create_shopping_cart_request") as CreateShoppingCartRequestModel?
        replaceFragment(
            R.id.fl_container,
            getInstancePassengerView(cart)
        )
        setNavigationTitle(dependencyInjector.provideLocalizableInteractor().getString("travellersviewcontroller_title"))
        // The router is tied to a scope that is cancelled on onStop, so funnel work started from
        // navigateToNext does not outlive the visible screen.
        bookingFunnelRouter = dependencyInjector.provideBookingFunnelRouter(this, getOnStopCancellableScope())
        bookingFlowAncillariesPage = dependencyInjector.provideInsurancesScreenFunnel(this)
        // Runs after the fragment was handed to replaceFragment, so the view receives the cart
        // again through this setter as well as through newInstance.
        passengerView?.setShoppingCart(cart)
    }

    public override fun provideScreenTheme(): ScreenTheme = ScreenTheme.NO_ACTIONBAR

    /**
     * Only OK and CANCELED results are routed here; any other result code reaches only the
     * superclass call.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (resultCode) {
            RESULT_OK -> onResultOk(requestCode, resultCode, intent)
            RESULT_CANCELED -> onResultCanceled(requestCode, resultCode, intent)
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * A cancelled result is passed to the fragment only for 501; cancellations from every other
     * picker are dropped.
     */
    private fun onResultCanceled(requestCode: Int, resultCode: Int, intent: Intent?) {
        when (requestCode) {
            501 -> passengerView!!.onActivityResult(requestCode, resultCode, intent)
        }
    }

    /**
     * Branches are tested in order, so 407, 105 and 107 are handled here even though 408, 503 and
     * 501 go to the fragment. Anything unmatched that still carries an intent falls through to
     * onDataNull, which covers the country pickers (102, 104, 106, 200) and the state picker
     * (103).
     */
    private fun onResultOk(requestCode: Int, resultCode: Int, intent: Intent?) {
        when {
            requestCode == 407 -> onFrequentFlyerCode(intent)
            requestCode == 105 -> onSelectingSeats(intent)
            requestCode == 107 -> onSelectingHandLuggage(intent)
            shouldForwardOnActivityResult(requestCode) -> {
                forwardOnActivityResult(
                    requestCode,
                    resultCode,
                    intent
                )
            }
            // NEXT_PAGE_LAUNCH_CODE is the code navigateToNext hands to the router, so this fires
            // when the next funnel page comes back with an updated cart.
            requestCode == NEXT_PAGE_LAUNCH_CODE -> onInsuranceOrPaymentLaunch(intent)
            intent != null -> onDataNull(requestCode, intent)
        }
    }

    private fun forwardOnActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        passengerView!!.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * A country extra takes priority over a state extra. If neither is present, for example after
     * request 316 from the no-connection screen, nothing happens.
     */
    private fun onDataNull(requestCode: Int, intent: Intent) {
        val country: Country? = intent.getSerializableExtra("COUNTRY_SELECTED") as Country?
        val stateCode: String? = intent.getSerializableExtra("STATE_SELECTED") as String?
        when {
            country != null -> setRequestCountry(requestCode, country)
            stateCode != null -> passengerView!!.setStateCountry(stateCode)
        }
    }

    /**
     * Refreshes the fragment from the cart returned by the next page: its cart response, its
     * left-tickets widget and its focused fields.
     */
    private fun onInsuranceOrPaymentLaunch(intent: Intent?) {
        val shoppingCart = intent!!.getSerializableExtra("shopping_cart") as ShoppingCart
        passengerView!!.updateCreateShoppingCartResponse(shoppingCart)
        passengerView!!.updateLeftTicketsWidget()
        passengerView!!.removeFocusedFields()
    }

    private fun onSelectingHandLuggage(intent: Intent?) {
        // The widget is redrawn only when the luggage screen reports a change; a missing flag
        // counts as unchanged.
        val isHandLuggageUpdated = intent!!.getBooleanExtra("HandLuggageUpdated", false)
        if (isHandLuggageUpdated) {
            passengerView!!.updateHandLuggageWidget()
        }
    }

    private fun onSelectingSeats(intent: Intent?) {
        // Defaults to true, so a result without the flag is treated as the user having already
        // been nagged.
        passengerView!!.onSetSeatsInfantsUserIsAlreadyNagged(intent!!.getBooleanExtra("Seats user is already nagged", true))
        passengerView!!.updateSeatsWidget()
    }

    /**
     * A null intent is ignored; otherwise the wrapper's card codes are applied to the widget
     * stored in widgetPositionCallback.
     */
    private fun onFrequentFlyerCode(intent: Intent?) {
        intent?.let {
            val frequentFlyers =
                it.getSerializableExtra("response_list_frequent_flyer") as UserFrequentFlyersWrapper
            passengerView!!.onSetPassengerFrequentFlyer(
                frequentFlyers.getFlyerCardCodes(),
                widgetPositionCallback
            )
        }
    }

    /**
     * Maps the request code back to the field that opened the picker: 102 resident, 104
     * identification, 106 nationality, 200 phone prefix. The phone prefix takes no position
     * because navigateToPhoneCode never stores one.
     */
    private fun setRequestCountry(requestCode: Int, country: Country) {
        when (requestCode) {
            102 -> passengerView!!.onSetResidentCountry(
                country,
                widgetPositionCallback
            )
            104 -> passengerView!!.onSetIdentificationCountry(
                country,
                widgetPositionCallback
            )
            106 -> passengerView!!.onSetNationalityCountry(
                country,
                widgetPositionCallback
            )
            200 -> passengerView!!.onSetContactPhonePrefix(
                country
            )
        }
    }

    /**
     * The activity closes only when the fragment runs this callback; the lambda receives the cart
     * to return, together with searchOptions as changed by setNumBaggages.
     */
    override fun onBackPressed() {
        passengerView!!.onBackPressed {
            val intent = Intent()
            intent.putExtra("shopping_cart", it)
            intent.putExtra("SEARCH_OPTIONS_DATA", searchOptions)
            setResult(RESULT_OK, intent)
            // Called after setResult so the caller receives RESULT_OK with the cart instead of a
            // plain cancel.
            super.onBackPressed()
        }
    }

    /**
     * Only the toolbar home button is handled here; it logs a go_back event and then uses the same
     * path as the hardware back key.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == android.R.id.home) {
            tracker.trackAnalyticsEvent(
                "flights_pax_page",
                "navigation_elements",
                "go_back"
            )
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun navigateToState(widgetPositionCallback: Int) {
        this.widgetPositionCallback = widgetPositionCallback
        val intent = Intent(applicationContext, StateActivity::class.java)
        // No COUNTRY_MODE is sent; the selection comes back under STATE_SELECTED and reaches
        // setStateCountry through onDataNull.
        startActivityForResult(intent, 103)
    }

    override fun navigateToCountryResident(widgetPositionCallback: Int) {
        navigateWithPosition(
            widgetPositionCallback,
            3,
            102
        )
    }

    override fun navigateToCountryNationality(widgetPositionCallback: Int) {
        navigateWithPosition(
            widgetPositionCallback,
            1,
            106
        )
    }

    override fun navigateToCountryIdentification(widgetPositionCallback: Int) {
        navigateWithPosition(
            widgetPositionCallback,
            4,
            104
        )
    }

    /**
     * Shared by the three country pickers: it stores the widget position, then starts the
     * countries screen with the given mode. The request code passed here is the one
     * setRequestCountry switches on when the country comes back.
     */
    private fun navigateWithPosition(widgetPositionCallback: Int, countryMode: Int, requestCode: Int) {
        this.widgetPositionCallback = widgetPositionCallback
        startActivityForResult(
            Intent(applicationContext, CaltarixCountriesActivity::class.java).apply {
                putExtra("COUNTRY_MODE", countryMode)
            }, requestCode
        )
    }

    override fun navigateToPhoneCode() {
        startActivityForResult(
            Intent(applicationContext, CaltarixCountriesActivity::class.java).apply {
                putExtra(
                    "COUNTRY_MODE",
                    2
                )
            }, 200
        )
    }

    override fun navigateToFrequentFlyers(
        frequentFlyers: List<UserFrequentFlyer>,
        carriers: List<Carrier>,
        widgetPositionCallback: Int,
        filteredCarriers: List<Carrier>
    ) {
        // Stored so onFrequentFlyerCode can target the same passenger once request 407 returns.
        this.widgetPositionCallback = widgetPositionCallback
        val frequentFlyersResponse = UserFrequentFlyersWrapper(frequentFlyers)
        // Only filteredCarriers are sent to the codes screen; the carriers parameter is not used
        // here.
        val carrierWrapper = CarrierWrapper(filteredCarriers)
        val intent = Intent(this, FrequentFlyerCodesNavigator::class.java)
        intent.putExtra("FreqFlyerCodes", frequentFlyersResponse)
        intent.putExtra("groupsCarriersFFCPassenger", carrierWrapper)
        startActivityForResult(intent, 407)
    }

    override fun navigateToDuplicateBooking(
        passengerConflictDetails: PassengerConflictDetails,
        clientBookingPnrs: List<String>
    ) {
        val bookingDuplicatedActivityClass =
            (application as CaltarixApp).getBookingDuplicatedActivityClass()
        val intent = Intent(
            this,
            bookingDuplicatedActivityClass
        )
        // Holds null when the conflict details carry no booking status; otherwise the raw value is
        // converted with BookingStatus.fromValue.
        intent.putExtra("BOOKING_STATUS", passengerConflictDetails.bookingStatus?.let { BookingStatus.fromValue(it) })
        intent.putStringArrayListExtra("bookingsids", clientBookingPnrs as ArrayList<String>)
        // If the duplicate-booking activity is already in the task, the activities above it are
        // cleared rather than a second copy being stacked.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    /**
     * The baggage count is written into searchOptions before the router receives it, so the next
     * page, a later back press and the summary all see the updated count.
     */
    override fun navigateToNext(shoppingCart: ShoppingCart, numBaggages: Int) {
        searchOptions.setNumBaggages(numBaggages)
        bookingFunnelRouter.updateFunnelData(shoppingCart, searchOptions, bookingInfo!!)
        bookingFunnelRouter.updateGuaranteeData(lastTicketsPrice, flowConfigurationResponse)
        // The launch code is NEXT_PAGE_LAUNCH_CODE, which routes the returning result to
        // onInsuranceOrPaymentLaunch. The checkout event is sent only after navigation has been
        // requested.
        bookingFunnelRouter.navigateToNextForResult(Step.PASSENGER, NEXT_PAGE_LAUNCH_CODE)
        sendFirebaseCheckoutEvent(shoppingCart)
    }

    private fun sendFirebaseCheckoutEvent(shoppingCart: ShoppingCart) {
        // The checkout event is tracked only when the booking info has segment wrappers; otherwise
        // nothing is sent.
        bookingInfo?.segmentsWrappers?.let {
            val checkOutParameter = dependencyInjector.provideCheckOutParameter()
            val travelType = searchOptions.travelType
            checkOutParameter.track(shoppingCart, it, travelType)
        }
    }

    override fun navigateToNoConnectionActivity() {
        CaltarixNoConnectionActivity.launch(this, 316)
    }

    override fun navigateToSearch() {
        val searchFlightsActivityClass =
            (application as CaltarixApp).getSearchFlightsActivityClass()
        val intent = Intent(this, searchFlightsActivityClass)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        startActivity(intent)
    }

    override fun navigateToSeatMapSectionView(
        seatsTravellerInfoUiModelList: List<SeatsTravellerInfoUiModel>, seatMapViewSection: Int,
        hasInfants: Boolean, isAlreadyNagged: Boolean
    ) {
        val intent = Intent(this, SeatsMapViewPrePurchase::class.java)
        // The list is cast to Serializable so it can go into the intent; the nagged flag sent here
        // comes back under the same key in onSelectingSeats.
        intent.putExtra("Seats tab bar ui model", seatsTravellerInfoUiModelList as Serializable)
        intent.putExtra("SeatMapViewSection", seatMapViewSection)
        intent.putExtra("Seats have infants", hasInfants)
        intent.putExtra("Seats user is already nagged", isAlreadyNagged)
        startActivityForResult(intent, 105)
    }

    override fun navigateToHandLuggageSelectionPageView() {
        val intent = Intent(this, HandLuggageSelectionPageView::class.java)
        startActivityForResult(intent, 107)
    }

    override fun navigateToPrivacyPolicyView() {
        startActivity(Intent(this, PrivacyPolicyView::class.java))
    }

    /**
     * Unlike navigateToNext, this starts the summary directly, with no result code and without
     * calling the funnel router. The step it came from travels in intentToSummary.
     */
    override fun navigateToSummary(shoppingCart: ShoppingCart, numBaggages: Int, step: Step) {
        searchOptions.setNumBaggages(numBaggages)
        val summaryActivityClass = (application as CaltarixApp).getSummaryActivityClass()
        val intent = Intent(this, summaryActivityClass)
        intent.putExtra("intentToSummary", step)
        intent.putExtra("SEARCH_OPTIONS_DATA", searchOptions)
        intent.putExtra("shopping_cart", shoppingCart)
        intent.putExtra("booking_info", bookingInfo)
        intent.putExtra("price_breakdown", shoppingCart.pricingBreakdown)
        startActivity(intent)
    }

    // Results for these request codes are handled by the passenger view itself
    private fun shouldForwardOnActivityResult(requestCode: Int): Boolean =
        requestCode == 408 || requestCode == 503 ||
            requestCode == 501

    /**
     * Request code used for the funnel's next page, matched in onResultOk after the fixed picker
     * codes.
     */
    companion object {
        private const val NEXT_PAGE_LAUNCH_CODE = 3
    }
}
