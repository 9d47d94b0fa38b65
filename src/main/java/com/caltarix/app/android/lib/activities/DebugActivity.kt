/*
 * A debug screen that lists QA tools and turns each tapped entry into a navigation, a mocked
 * screen or an action that seeds data. onCreate inflates the layout, fills the list only in a test
 * environment, and then resolves every page, interactor and repository from the dependency
 * injector into lateinit fields. onItemClick matches the tapped label against string resources and
 * calls the matching field or helper. Some options first write mock shopping-cart and search data
 * into repositories before a dialog opens, and BookingInfoMockProvider builds the booking, segment
 * and city mocks those paths share. A country choice comes back through onActivityResult under a
 * fixed request code and then runs a market change in a coroutine.
 */
package com.caltarix.app.android.lib.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import com.google.android.material.snackbar.Snackbar
import com.caltarix.ancillaries.mocks.FlightBookingMocks
import com.caltarix.ancillaries.models.FeedbackNavigationModel
import com.caltarix.app.android.bookingflow.BookingInfoViewModel
import com.caltarix.app.android.bookingflow.confirmation.ConfirmationDialog
import com.caltarix.app.android.extensions.dependencyInjector
import com.caltarix.app.android.lib.CaltarixApp
import com.caltarix.app.android.lib.R
import com.caltarix.app.android.lib.config.SearchOptions
import com.caltarix.app.android.lib.databinding.DebugActivityBinding
import com.caltarix.app.android.lib.pages.CountriesSelectorPage
import com.caltarix.baggageInFunnel.BaggagePerSectionOptionsPage
import com.caltarix.baggageInFunnel.view.widget.BaggageWidgetDebugActivity
import com.caltarix.bookingflow.entity.dc.FlightSegment
import com.caltarix.bookingflow.entity.shoppingcart.response.BookingDetail
import com.caltarix.domain.booking.entities.BookingBasicInfo
import com.caltarix.domain.entities.bookingflow.Money
import com.caltarix.bookingflow.interactor.SaveBookingWithBaggageOptionsInteractor
import com.caltarix.common.PageModel
import com.caltarix.common.WebViewPageModel
import com.caltarix.domain.bookingflow.data.BookingFlowRepository
import com.caltarix.domain.bookingflow.interactor.UpdateSearchInteractor
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.data.db.dao.UserDBDAOInterface
import com.caltarix.domain.data.entity.booking.Country
import com.caltarix.domain.entities.Carrier
import com.caltarix.domain.entities.Location
import com.caltarix.domain.entities.Section
import com.caltarix.domain.entities.Segment
import com.caltarix.domain.entities.Step
import com.caltarix.domain.entities.ancillaries.AddAncillariesResponse
import com.caltarix.domain.entities.bookingflow.SegmentWrapper
import com.caltarix.domain.entities.dc.CabinClass
import com.caltarix.domain.entities.geo.City
import com.caltarix.domain.entities.geo.LocationDescriptionType
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.entities.search.TravelType
import com.caltarix.domain.entities.shoppingcart.OtherProductsShoppingItemContainer
import com.caltarix.domain.entities.shoppingcart.PostSellServiceOptionsItems
import com.caltarix.domain.entities.shoppingcart.PromoCode
import com.caltarix.domain.entities.shoppingcart.ShoppingCart
import com.caltarix.domain.entities.shoppingcart.response.BookingStatus
import com.caltarix.domain.entities.shoppingcart.response.Buyer
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethod
import com.caltarix.domain.entities.shoppingcart.response.CollectionMethodType
import com.caltarix.domain.entities.shoppingcart.response.CreditCardType
import com.caltarix.domain.entities.shoppingcart.response.FeeDetails
import com.caltarix.domain.entities.shoppingcart.response.FeeInfo
import com.caltarix.domain.entities.shoppingcart.response.Phone
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItem
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownItemType
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdownStep
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartCollectionOption
import com.caltarix.domain.entities.shoppingcart.response.ShoppingCartPriceCalculator
import com.caltarix.domain.entities.user.UserIdentification
import com.caltarix.domain.home.sync.SyncInteractor
import com.caltarix.domain.login.UserNetControllerInterface
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.supportpack.SupportPackType
import com.caltarix.inbox.presentation.views.InboxMessagesCardDebugView
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentNavigationModel
import com.caltarix.interactors.localizables.ChangeMarketInteractor
import com.caltarix.managemybooking.navigation.ContactFlowPage
import com.caltarix.payment_methods.presentation.model.CreditCardForm
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackModel
import com.caltarix.qualtrics.QualtricsController
import com.caltarix.ui.activities.LocaleAwareActivity
import com.caltarix.ui.adapter.DebugAdapter
import com.caltarix.ui.extensions.onStopCancellableScope
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DebugActivity : LocaleAwareActivity() {
    /**
     * Set in onCreate before setContentView; every lateinit field below is assigned in
     * initDebugDependencies, so reading one before onCreate has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: DebugActivityBinding
    private lateinit var countriesSelectorPage: CountriesSelectorPage
    private lateinit var saveBookingInteractor: SaveBookingWithBaggageOptionsInteractor
    private lateinit var searchInteractor: UpdateSearchInteractor
    private lateinit var endpointsConf: Page<Void>
    private lateinit var qaMode: Page<Void>
    private lateinit var frontEndEndpointsConf: Page<Void>
    private lateinit var abPartitions: Page<Void>
    private lateinit var logsOptions: Page<Void>
    /**
     * Takes its input through setParams and opens with a no-argument navigate(); the pair holds a
     * booking identifier and a callback.
     */
    private lateinit var checkInFunnel: AutoPage<Pair<String, () -> Unit>>
    private lateinit var localizablesUpdater: Page<Void>
    private lateinit var membershipQA: Page<Void>
    private lateinit var widgetsDebug: Page<Void>
    private lateinit var addBaggage: AutoPage<String>
    private lateinit var seatSelector: AutoPage<String>
    private lateinit var changeMarketInteractor: ChangeMarketInteractor
    private lateinit var creditCardFormPage: Page<CreditCardForm>
    private lateinit var relaunchPage: Page<Void>
    private lateinit var ancillariesFeedbackPage: Page<FeedbackNavigationModel>
    private lateinit var executor: Executor
    private lateinit var bookingflowRepository: BookingFlowRepository
    private lateinit var bookingBustersDebug: Page<Void>
    private lateinit var contactFlowQa: Page<Void>
    private lateinit var searchByMapPage: Page<City>
    private lateinit var preferencesController: PreferencesControllerInterface
    /**
     * These three are public, unlike the other fields, so code outside this class can read them
     * once initDebugDependencies has run.
     */
    lateinit var userDBDAO: UserDBDAOInterface
    lateinit var syncInteractor: SyncInteractor
    lateinit var userNetController: UserNetControllerInterface
    private lateinit var refundAlternativesConsentPage: Page<RefundAlternativesConsentNavigationModel>
    private lateinit var onboardingQA: Page<Void>
    private lateinit var guidedLoginQA: Page<Void>
    private lateinit var articleProcessingPage: Page<String>
    private lateinit var bookingDetailsActivityPage: Page<String>
    private lateinit var qualtricsController: QualtricsController
    private lateinit var userMomentDebugPage: Page<Unit>
    private lateinit var priceFreezeDebugPage: Page<Unit>
    private lateinit var verticalTimelineDebugPage: Page<Unit>
    private lateinit var mockResponseDebugPage: Page<Unit>

    /**
     * The adapter is attached before the dependencies resolve. This order holds because taps reach
     * onItemClick only after onCreate returns, and by then every field it uses is set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DebugActivityBinding.inflate(layoutInflater)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = DebugActivity::class.java.simpleName
        setContentView(binding.root)
        initView()
        initDebugDependencies()
    }

    private fun initView() {
        // Outside a test environment no adapter is set, so the list stays empty and no entry can
        // reach onItemClick.
        if (dependencyInjector.isTestEnvironment) {
            // onItemClick compares the tapped text with string resources, so a label in
            // R.array.debug does something only if some branch there matches its text exactly.
            binding.debugList.adapter = DebugAdapter(resources.getStringArray(R.array.debug).toList(), DebugActivityInitViewClosure(this))
        }
    }

    /**
     * Providers that take this get the activity itself as their context, so each page opens from
     * this screen.
     */
    private fun initDebugDependencies() {
        val injector = dependencyInjector
        countriesSelectorPage = injector.provideCountriesSelectorPage(this)
        saveBookingInteractor = injector.provideSaveBookingWithBaggageOptionsInteractor()
        searchInteractor = injector.provideUpdateSearchInteractor()
        endpointsConf = injector.provideEndpointsConfWithResultPage(this)
        frontEndEndpointsConf = injector.provideFrontEndEndpointsConfWithResultPage(this)
        qaMode = injector.provideQAModePage(this)
        logsOptions = injector.provideLogsOptions(this)
        checkInFunnel = injector.provideCheckInFunnelMock(this)
        abPartitions = injector.provideABPartitionsPage(this)
        localizablesUpdater = injector.provideLocalizablesUpdaterPage(this)
        membershipQA = injector.provideMembershipQAPage(this)
        addBaggage = injector.provideAddBaggageAutoPage(this)
        seatSelector = injector.provideSeatSelectorAutoPage(this)
        executor = injector.provideExecutor()
        bookingflowRepository = injector.provideBookingFlowRepository()
        searchByMapPage = injector.provideSearchByMapPage(this)
        preferencesController = injector.providePreferencesController()
        relaunchPage = injector.provideRelaunchPage(this)
        // The market-change interactor is given a resources controller built for this activity, as
        // well as the activity itself.
        changeMarketInteractor = injector.provideChangeMarketInteractor(injector.provideResourcesController(this), this)
        // The provider returns a function of the activity whose result is cast without a check, so
        // a page of the wrong type is not caught here.
        @Suppress("UNCHECKED_CAST")
        creditCardFormPage = injector.provideCreditCardFormpage().invoke(this) as Page<CreditCardForm>
        bookingBustersDebug = injector.provideBookingBustersDebugPage(this)
        widgetsDebug = injector.provideWidgetsDebugActivity(this)
        userDBDAO = injector.dataInjector.provideUserDBDAO()
        userNetController = injector.dataInjector.provideUserNetController()
        syncInteractor = injector.provideSyncInteractor()
        refundAlternativesConsentPage = injector.provideRefundAlternativesConsentPage(this)
        onboardingQA = injector.provideOnboardingQAPage(this)
        guidedLoginQA = injector.provideGuidedLoginPage(this)
        // The contact flow opens for a fixed booking id, as the other booking QA options do.
        contactFlowQa = Page { ContactFlowPage(this).navigate(PageModel("123456")) }
        ancillariesFeedbackPage = injector.provideBaggageFeedbackPage(this)
        articleProcessingPage = injector.provideArticlePage(this)
        bookingDetailsActivityPage = injector.provideBookingDetailsPage(this)
        qualtricsController = injector.provideQualtricsInjector().provideQualtricsController()
        userMomentDebugPage = injector.provideUserMomentDebugPage(this)
        priceFreezeDebugPage = injector.providePriceFreezeDebugPage(this)
        verticalTimelineDebugPage = injector.provideVerticalTimelineDebugPage(this)
        mockResponseDebugPage = injector.provideMockResponseDebugPage(this)
    }

    @Suppress("ComplexMethod", "LongMethod")
    internal fun onItemClick(text: String) {
        when {
            text == getString(R.string.endpoints_conf) -> endpointsConf.navigate(null)
            text == getString(R.string.frontend_endpoints_conf) -> frontEndEndpointsConf.navigate(null)
            text == getString(R.string.qa_mode) -> qaMode.navigate(null)
            text == getString(R.string.ab_partitions_title) -> abPartitions.navigate(null)
            text == getString(R.string.onecms_options) -> localizablesUpdater.navigate(null)
            text == getString(R.string.debug_mock_response) -> navigateToMockResponse()
            text == getString(R.string.qa_mode_membership_title) -> membershipQA.navigate(null)
            // COUNTRIES_SELECTION_REQUEST_CODE travels with the request so that onActivityResult
            // can recognise the selector's reply.
            text == getString(R.string.debug_change_market) -> countriesSelectorPage.navigate(CountriesSelectorPage.CountriesSelectorPageModel(COUNTRIES_SELECTION_REQUEST_CODE))
            text == getString(R.string.qa_mode_bookingbusters_debug) -> bookingBustersDebug.navigate(null)
            text == getString(R.string.tracking_conf_qa) -> logsOptions.navigate(null)
            text == getString(R.string.qa_mode_ancillaries) -> openAncillariesOptions()
            text == getString(R.string.search_by_map) -> searchByMapPage.navigate(null)
            // The exception is not caught anywhere in this handler, so choosing this option
            // crashes the app.
            text == getString(R.string.qa_mode_force_crash) -> throw RuntimeException("Test Exception")
            // The returned Job is ignored, so nothing waits for the cleanup or sees when it ends.
            text == getString(R.string.qa_mode_clean_travellers) -> cleanUserTravellers()
            text == getString(R.string.qa_mode_new_mmb_conf) -> {
                // The trailing lambda goes to the page's navigate and shows a snackbar on the
                // list; when it runs is up to that page.
                dependencyInjector.manageMyBookingInjector.provideNewModificationAwareWebviewPage(this).navigate(WebViewPageModel("http://cosa.cosa/confirmation")) {
                    Snackbar.make(binding.debugList, "Confirmation back intercepted", Snackbar.LENGTH_SHORT).show()
                }
            }
            text == getString(R.string.qa_mode_new_mmb_exit) -> {
                dependencyInjector.manageMyBookingInjector.provideNewModificationAwareWebviewPage(this).navigate(WebViewPageModel("http://cosa.cosa/exit")) {
                    Snackbar.make(binding.debugList, "Exit intercepted", Snackbar.LENGTH_SHORT).show()
                }
            }
            text == getString(R.string.qa_user_moment) -> navigateToUserMoment()
            text == getString(R.string.qa_mode_onboarding) -> navigateToOnboardingLogin()
            // Starts the inbox debug screen with an explicit intent built on baseContext.
            text == getString(R.string.qa_mode_inbox_title) -> startActivity(Intent(baseContext, InboxMessagesCardDebugView::class.java))
            text == getString(R.string.qa_mode_widgets_debug) -> widgetsDebug.navigate(null)
            text == getString(R.string.qa_mode_refund_alternatives_consent) -> refundAlternativesConsentPage.navigate(
                RefundAlternativesConsentNavigationModel("123456", "foo@bar.com")
            )
            // The two confirmation options differ only in the status passed, CONTRACT here and
            // PENDING below.
            text == getString(R.string.qa_mode_confirmation_dialog) -> openConfirmationDialog(BookingStatus.CONTRACT)
            text == getString(R.string.qa_mode_confirmation_pending_dialog) -> openConfirmationDialog(BookingStatus.PENDING)
            text == getString(R.string.qa_mode_guided_login) -> navigateToGuidedLogin()
            text == getString(R.string.qa_mode_article_processing) -> navigateToArticleProcessing()
            text == getString(R.string.qa_mode_booking_details) -> navigateToBookingDetails()
            text == getString(R.string.qa_mode_contactFlow) -> navigateToContactFlow()
            text == getString(R.string.debug_decoupled_bags_widget) -> decoupledBagsWidget()
            text == getString(R.string.debug_decoupled_bags_selection_screen) -> docupleBagsSelectionScreen()
            text == getString(R.string.qa_mode_qualtrics_survey1) -> navigateToQualtricsSurvey1()
            text == getString(R.string.qa_mode_qualtrics_survey2) -> navigateToQualtricsSurvey2()
            text == getString(R.string.debug_price_freeze) -> navigateToPriceFreeze()
            text == getString(R.string.debug_vertical_timeline) -> navigateToVerticalTimeline()
        }
    }

    /**
     * Both survey options pass null first and differ only in the screen name: this one uses this
     * class's simple name, the other a fixed activity name.
     */
    private fun navigateToQualtricsSurvey1() {
        qualtricsController.showSurvey(null, DebugActivity::class.java.simpleName)
    }

    private fun navigateToQualtricsSurvey2() {
        qualtricsController.showSurvey(null, "OpenTicketActivity")
    }

    private fun navigateToBookingDetails() {
        bookingDetailsActivityPage.navigate("123456")
    }

    private fun navigateToArticleProcessing() {
        articleProcessingPage.navigate("123456")
    }

    /**
     * The repositories are filled before the dialog is built, so anything reading the shopping
     * cart or the search finds mock data. The status is the only input that varies; the amount is
     * zero, the last argument is null, and the rest come from BookingInfoMockProvider.
     */
    private fun openConfirmationDialog(bookingStatus: BookingStatus) {
        fillShoppingCartRepository()
        fillSearchRepository()
        ConfirmationDialog(
            bookingStatus,
            BookingInfoMockProvider.provideSearchTrackModel(),
            BigDecimal.ZERO,
            BookingInfoMockProvider.provideBookingDetail(),
            BookingInfoMockProvider.provideCreditCardShoppingCartCollectionOption(),
            BookingInfoMockProvider.provideFlightSegments(),
            null,
        ).show(supportFragmentManager, "ConfirmationDialog")
    }

    private fun fillSearchRepository() {
        // Turns the SearchOptions from provideSearchOptions into the repository's search form with
        // the injected mapper, then stores it.
        dependencyInjector.dataInjector.provideSearchRepository().update(dependencyInjector.provideSearchMapper().from(provideSearchOptions()))
    }

    /**
     * Builds a cart with one breakdown step holding a single adult-price item of 100, a payment
     * fee with tax 7 and discount 2, a promo code worth 15 and a collection fee of 12.
     */
    private fun fillShoppingCartRepository() {
        val shoppingCartRepository = dependencyInjector.dataInjector.provideShoppingCartRepository()
        val shoppingCart = ShoppingCart()
        val pricingBreakdown = PricingBreakdown()
        val pricingBreakdownStep =
            PricingBreakdownStep().apply {
                pricingBreakdownItems = listOf(
                    PricingBreakdownItem().apply {
                        priceItemType = PricingBreakdownItemType.ADULTS_PRICE
                        priceItemAmount = BigDecimal(100)
                    }
                )
            }
        pricingBreakdown.pricingBreakdownSteps = listOf(pricingBreakdownStep)
        shoppingCart.setPricingBreakdown(pricingBreakdown)
        val calculator = ShoppingCartPriceCalculator()
        val feeInfo = FeeInfo()
        val feeDetails = FeeDetails()
        feeDetails.tax = BigDecimal(7)
        feeDetails.discount = BigDecimal(2)
        feeInfo.paymentFee = feeDetails
        calculator.feeInfo = feeInfo
        shoppingCart.setPrice(calculator)
        shoppingCart.promoCodes = listOf(PromoCode("vuela15", BigDecimal(15)))
        shoppingCart.collectionTotalFee = BigDecimal(12)

        // totalPrice gets its own figure, 666, instead of being derived here from the 100, 7, 2,
        // 15 and 12 set above.
        shoppingCart.totalPrice = BigDecimal(666)
        // One premium support-pack item priced 111.0; showSummary builds the same container for
        // its own cart.
        shoppingCart.otherProductsShoppingItemContainer = OtherProductsShoppingItemContainer(arrayListOf(PostSellServiceOptionsItems(111.0, SupportPackType.PREMIUM.value)))

        // Stored so that the confirmation dialog opened next reads this cart from the repository.
        shoppingCartRepository.update(shoppingCart)
    }

    private fun navigateToUserMoment() {
        userMomentDebugPage.navigate(null)
    }

    private fun navigateToOnboardingLogin() {
        onboardingQA.navigate(null)
    }

    private fun navigateToGuidedLogin() {
        guidedLoginQA.navigate(null)
    }

    private fun navigateToContactFlow() {
        contactFlowQa.navigate(null)
    }

    private fun navigateToPriceFreeze() {
        priceFreezeDebugPage.navigate(null)
    }

    private fun navigateToVerticalTimeline() {
        verticalTimelineDebugPage.navigate(null)
    }

    private fun navigateToMockResponse() {
        mockResponseDebugPage.navigate(null)
    }

    private fun decoupledBagsWidget() {
        startActivity(Intent(baseContext, BaggageWidgetDebugActivity::class.java))
    }

    private fun docupleBagsSelectionScreen() {
        // Through the Java interface, whose parameter takes the null that the page's Kotlin
        // override does not declare.
        val page: Page<ArrayList<String>> = BaggagePerSectionOptionsPage(this)
        page.navigate(null)
    }

    /**
     * The toolbar's up arrow does what back does and returns true to mark the item as handled;
     * every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            super.onBackPressed()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    private fun openAncillariesOptions() {
        // The index of each label is the which value matched in the when below, so reordering this
        // array changes which action each label runs.
        val optionsArray = arrayOf("Checkin Microfunnel -> seats", "Summary with support pack", "Baggage success", "Baggage fail")

        val builder = AlertDialog.Builder(this)
        builder.apply {
            setTitle("Ancillaries options")
            setItems(optionsArray) { _, which ->
                when (which) {
                    0 -> openAncillariesCheckinMicrofunnelOptions()
                    1 -> showSummary()
                    2 -> showAddBaggageSuccess()
                    3 -> showAddBaggageFailure()
                }
            }
        }.show()
    }

    /**
     * The failure and success options use the same booking id and differ only in the
     * AddAncillariesResponse given to the feedback page.
     */
    private fun showAddBaggageFailure() {
        ancillariesFeedbackPage.navigate(
            FeedbackNavigationModel(
                "12345",
                AddAncillariesResponse.CREDIT_CARD_ERROR
            )
        )
    }

    private fun showAddBaggageSuccess() {
        ancillariesFeedbackPage.navigate(
            FeedbackNavigationModel(
                "12345",
                AddAncillariesResponse.SUCCESS
            )
        )
    }

    /**
     * The cart is built here and passed only as an extra, never stored in a repository. Its
     * pricingBreakdown is never set, so the price_breakdown extra carries whatever ShoppingCart
     * holds by default.
     */
    private fun showSummary() {
        val shoppingCart = ShoppingCart()
        shoppingCart.totalPrice = BigDecimal(666)
        shoppingCart.otherProductsShoppingItemContainer = OtherProductsShoppingItemContainer(
            arrayListOf(PostSellServiceOptionsItems(111.0, SupportPackType.PREMIUM.value))
        )

        // The summary screen class comes from the application, which must be an CaltarixApp, or the
        // cast throws.
        val intent = Intent(this@DebugActivity, ((application as CaltarixApp).summaryActivityClass)).apply {
            // The summary screen reads these extras by their string keys, so a key changed on one
            // side only leaves that value missing there.
            putExtra("intentToSummary", Step.PAYMENT)
            putExtra("SEARCH_OPTIONS_DATA", provideSearchOptions())
            putExtra("shopping_cart", shoppingCart)
            // An instance is created because provideBookingInfo is an instance method, unlike the
            // companion helpers.
            putExtra("booking_info", DebugActivity.BookingInfoMockProvider().provideBookingInfo())
            putExtra("price_breakdown", shoppingCart.pricingBreakdown)
        }
        startActivity(intent)
    }

    /**
     * Public, and builds a new SearchOptions on each call from the injected configuration: one
     * adult, no babies or kids, a simple trip, no baggage and the mock flight segments. searchDate
     * is the current time, so two calls never give equal dates.
     */
    fun provideSearchOptions() = SearchOptions(dependencyInjector.provideConfigurationInjector().provideConfiguration()).apply {
        id = 0L
        numberOfAdults = 1
        numberOfBabies = 0
        numberOfKids = 0
        isDirectFlight = false
        cabinClass = CabinClass.DEFAULT
        travelType = TravelType.SIMPLE
        flightSegments = BookingInfoMockProvider.provideFlightSegments()
        numBaggages = 0
        locale = "es_ES"
        multiDestinationIndex = 1
        searchDate = System.currentTimeMillis()
    }

    /**
     * Seven labels map by index to seven mock bookings; the last entry calls the same mock as
     * entry 0 but passes an argument.
     */
    private fun openAncillariesCheckinMicrofunnelOptions() {
        val optionsArray = arrayOf(
            "OW | 1 Adult | Seats Options",
            "RT | 1 Adult | Seats Options for all",
            "RT and stops | 1 Adult | Seats Options for all",
            "RT and stops | 1 Adult | Seats Options for some sections",
            "RT and stops | 2 Adult | Seats Options for some segments",
            "OW | 1 Adult | No Seats Options",
            "Add ancillaries fails"
        )

        val builder = AlertDialog.Builder(this)
        builder.apply {
            setTitle("Checkin Microfunnel -> seats")
            setItems(optionsArray) { _, which ->
                when (which) {
                    0 -> navigateToCheckinMicroFunnelOptions(FlightBookingMocks().mockedFlightBookingOWOneAdultWithSeatsAndBaggageOptions())
                    1 -> navigateToCheckinMicroFunnelOptions(FlightBookingMocks().mockedFlightBookingRTOneAdultWithSeatsOptions())
                    2 -> navigateToCheckinMicroFunnelOptions(FlightBookingMocks().mockedFlightBookingRTWithStopsOneAdultWithSeatsOptions())
                    3 -> navigateToCheckinMicroFunnelOptions(FlightBookingMocks().mockedFlightBookingRTWithStopsOneAdultWithSeatsOptionsNotForAllSections())
                    4 -> navigateToCheckinMicroFunnelOptions(FlightBookingMocks().mockedFlightBookingRTWithStopsTwoAdultWithSeatsOptionsNotForAllSegments())
                    5 -> navigateToCheckinMicroFunnelOptions(FlightBookingMocks().mockedFlightBookingRTWithStopsTwoAdultNoSeatsOptionsNotForAllSegments())
                    6 -> navigateToCheckinMicroFunnelOptions(FlightBookingMocks().mockedFlightBookingOWOneAdultWithSeatsAndBaggageOptions("0"))
                }
            }
        }.show()
    }

    /**
     * The booking is saved before the funnel opens. setParams must come before navigate(), because
     * the no-argument navigate uses the pair set here: the booking's identifier and the callback
     * object.
     */
    private fun navigateToCheckinMicroFunnelOptions(booking: Booking) {
        saveBookingInteractor.call(booking)
        checkInFunnel.setParams(Pair(booking.identifier, DebugActivityNavigateToCheckinMicroFunnelOptionsClosure))
        checkInFunnel.navigate()
    }

    /**
     * Only a reply carrying COUNTRIES_SELECTION_REQUEST_CODE and RESULT_OK is handled. A null
     * intent fails at data!!, and an extra that is missing or not a Country fails at the cast.
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == COUNTRIES_SELECTION_REQUEST_CODE && resultCode == RESULT_OK) {
            onCountrySelected(data!!.getSerializableExtra("COUNTRY_SELECTED") as Country)
        }
    }

    /**
     * Runs in onStopCancellableScope. relaunchPage opens only when the interactor's awaited result
     * is true; otherwise nothing more happens here.
     */
    private fun onCountrySelected(country: Country) {
        onStopCancellableScope.launch {
            val relaunch = changeMarketInteractor.await(country)
            if (relaunch) {
                relaunchPage.navigate(null)
            }
        }
    }

    /**
     * The closure object is the suspend block that withContext runs on the IO dispatcher, off the
     * main thread; the launch returns at once.
     */
    private fun cleanUserTravellers(): Job = onStopCancellableScope.launch {
        withContext(Dispatchers.IO, DebugActivityCleanUserTravellersClosure(this@DebugActivity))
    }

    companion object {
        /**
         * Shared by the countries selector request in onItemClick and the check in
         * onActivityResult, so both must keep using this constant.
         */
        const val COUNTRIES_SELECTION_REQUEST_CODE = 1
    }

    /**
     * A nested, not inner, class, so it holds no reference to the activity. Instance methods build
     * BookingInfoViewModel mocks, and companion methods build the flight, booking-detail and
     * payment mocks used without an instance.
     */
    class BookingInfoMockProvider {
        /**
         * Each call builds new objects: one segment wrapper with one section, and full
         * transparency on.
         */
        fun provideBookingInfo() = BookingInfoViewModel().apply {
            segmentsWrappers = provideSegmentWrapperList()
            isFullTransparency = true
        }

        /**
         * Returns a new mutable list on each call, which lets addStepOver and
         * provideBookingInfoForRT grow it without affecting other calls.
         */
        private fun provideSegmentWrapperList(): MutableList<SegmentWrapper> {
            val segmentWrappers: MutableList<SegmentWrapper> = ArrayList()
            val segmentWrapper = SegmentWrapper()
            segmentWrapper.key = "0,TO3141"
            segmentWrapper.carrier = Carrier().apply {
                code = "TO"
                id = 0
                name = "Transavia France"
            }
            segmentWrapper.sectionsObjects = provideListSectionsDTO()
            segmentWrapper.segment = provideSegmentDTO()
            segmentWrappers.add(segmentWrapper)
            return segmentWrappers
        }

        private fun provideSegmentDTO(): Segment {
            val segment = Segment()
            segment.duration = 125L
            segment.seats = null
            return segment
        }

        /**
         * A new list with one section every time, so each stop-over added by addStepOver is a
         * separate Section object.
         */
        private fun provideListSectionsDTO(): MutableList<Section> {
            val sections: MutableList<Section> = ArrayList()
            val section = Section()
            section.departureDate = 1490779200500L
            section.duration = 125L
            section.locationTo = provideLocationTo()
            section.locationFrom = provideLocationFrom()
            section.arrivalDate = 234235454354543L
            section.id = "99"
            section.carrier = 1
            section.carrierItem = provideCarrier()
            sections.add(section)
            return sections
        }

        private fun provideCarrier(): Carrier = Carrier().apply {
            code = "UX"
            code = "9998"
            name = "Ryanair"
        }

        private fun provideLocationTo(): Location = Location().apply {
            cityIataCode = "PAR"
            iataCode = "PAR"
            cityName = "Paris"
        }

        private fun provideLocationFrom(): Location = Location().apply {
            cityIataCode = "MAD"
            iataCode = "MAD"
            cityName = "Madrid"
        }

        /**
         * SIMPLE starts from one wrapper and ROUND from two; every other travel type returns null.
         * Each stop-over appends one more section to the first wrapper only. For example, ROUND
         * with stepOvers 2 gives two wrappers, the first with 3 sections and the second with 1. A
         * zero or negative count leaves the range empty, so nothing is added. The !! cannot fail,
         * because bookingInfo is assigned just before each loop.
         */
        fun provideBookingInfo(travelType: TravelType, stepOvers: Int): BookingInfoViewModel? {
            var bookingInfo: BookingInfoViewModel? = null
            when (travelType) {
                TravelType.SIMPLE -> {
                    bookingInfo = provideBookingInfo()
                    for (i in 0 until stepOvers) {
                        bookingInfo = addStepOver(bookingInfo!!)
                    }
                }
                TravelType.ROUND -> {
                    bookingInfo = provideBookingInfoForRT()
                    for (i in 0 until stepOvers) {
                        bookingInfo = addStepOver(bookingInfo!!)
                    }
                }
                else -> {}
            }
            return bookingInfo
        }

        /**
         * Changes the model in place and returns the same instance; it reads the list at index 0,
         * so it needs at least one wrapper.
         */
        private fun addStepOver(bookingInfo: BookingInfoViewModel): BookingInfoViewModel {
            bookingInfo.segmentsWrappers[0].sectionsObjects.addAll(provideListSectionsDTO())
            return bookingInfo
        }

        /**
         * The second wrapper comes from a new list, so the outbound and return wrappers are
         * separate objects with equal values.
         */
        private fun provideBookingInfoForRT(): BookingInfoViewModel {
            val bookingInfo = provideBookingInfo()
            bookingInfo.segmentsWrappers.addAll(provideSegmentWrapperList())
            return bookingInfo
        }

        /**
         * Callable without an instance, which is how openConfirmationDialog and
         * provideSearchOptions reach these builders.
         */
        companion object {
            /**
             * The status here is always CONTRACT, while openConfirmationDialog passes the status
             * it was given to the dialog as a separate argument.
             */
            fun provideBookingDetail() = BookingDetail().apply {
                price = Money().apply {
                    amount = BigDecimal(123)
                    currency = "EUR"
                }
                bookingStatus = BookingStatus.CONTRACT
                collectionState = "COLLECTED"
                buyer = Buyer().apply {
                    phoneNumber = Phone().apply {
                        number = "111-1111-111"
                        countryCode = "ES"
                    }
                    identification = UserIdentification.IdentificationType.NIF.name
                    name = "Name"
                    lastNames = "Last Name"
                    mail = "buyer@test.com"
                }
                bookingBasicInfo = BookingBasicInfo().apply {
                    id = 8468205973
                }
            }

            /**
             * BigDecimal(3.0) is exactly 3, because 3.0 has an exact double form; a fraction such
             * as 0.1 would not.
             */
            fun provideCreditCardShoppingCartCollectionOption() = ShoppingCartCollectionOption().apply {
                method = CollectionMethod().also {
                    it.creditCardType = CreditCardType().apply {
                        code = "AE"
                        name = "Test Card"
                    }
                    it.type = CollectionMethodType.CREDITCARD
                }
                fee = BigDecimal(3.0)
            }

            /**
             * One adult, one infant and one kid, with a single segment made of placeholder strings
             * and a zero date.
             */
            fun provideSearchTrackModel() = SearchTrackModel().apply {
                adults = 1
                infants = 1
                kids = 1
                price = 0.0
                setFlightType(0)
                cabinClass = com.caltarix.domain.entities.search.CabinClass.TOURIST
                setWantsDirectFlights(true)
                addSegment(
                    "departure",
                    "arrival",
                    0L,
                    "depCountry",
                    "arrCountry"
                )
            }

            /**
             * A new one-element list on each call; both provideSearchOptions and the confirmation
             * dialog use it.
             */
            fun provideFlightSegments(): List<FlightSegment> = arrayListOf<FlightSegment>().apply {
                add(provideFlightSegment())
            }

            /**
             * One segment from the departure city to the arrival city below, containing the single
             * section from provideSections.
             */
            private fun provideFlightSegment(): FlightSegment = FlightSegment().apply {
                departureCity = provideDepartureCity()
                arrivalCity = provideArrivalCity()
                date = 1514726497L
                arrivalDate = 1514786497L
                sections = provideSections()
            }

            /**
             * The departure is typed as an airport and the arrival below as a city, so the mock
             * covers both location kinds.
             */
            fun provideDepartureCity(): City = City().apply {
                type = LocationDescriptionType.AIRPORT
                cityName = "Barcelona"
                iataCode = "BCN"
                airportName = "El Prat"
                geoNodeId = 157
                countryCode = "ES"
                countryName = "España"
            }

            fun provideArrivalCity(): City = City().apply {
                type = LocationDescriptionType.CITY
                cityName = "Madrid"
                iataCode = "MAD"
                airportName = "Madrid"
                geoNodeId = 9748
                countryCode = "ES"
                countryName = "España"
            }

            /**
             * Named in full because the simple name Section already refers to the imported domain
             * type used by the instance methods.
             */
            private fun provideSections(): MutableList<com.caltarix.bookingflow.entity.dc.Section> = arrayListOf<com.caltarix.bookingflow.entity.dc.Section>().apply {
                add(provideSection())
            }

            private fun provideSection(): com.caltarix.bookingflow.entity.dc.Section = com.caltarix.bookingflow.entity.dc.Section().apply {
                departureDate = 1514706000L
                arrivalDate = 1514711400L
                carrier = "1"
                operatingCarrier = "null"
                locationFrom = provideLocationFrom()
                locationTo = provideLocationTo()
                id = "2723"
            }

            /**
             * These companion helpers share their names with the instance ones above but are
             * separate functions. Calls from companion code resolve to these, which go from
             * Barcelona to Madrid, while the instance ones go from Madrid to Paris.
             */
            private fun provideLocationFrom(): Location = Location().apply {
                geoNodeId = 157
                cityName = "Barcelona"
                name = "El Prat"
                type = "Airport"
                iataCode = "BCN"
                cityIataCode = "BCN"
                countryCode = "ES"
                countryName = "España"
            }

            private fun provideLocationTo(): Location = Location().apply {
                geoNodeId = 1147
                cityName = "Madrid"
                name = "Adolfo Suarez Madrid - Barajas"
                type = "Airport"
                iataCode = "MAD"
                cityIataCode = "MAD"
                countryCode = "ES"
                countryName = "España"
            }
        }
    }
}
