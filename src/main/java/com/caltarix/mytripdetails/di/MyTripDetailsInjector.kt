/*
 * Builds the presenters, interactors and status-message strategies used by the trip details
 * screens, sourcing every external collaborator from one MyTripsDetailDependencies object. Most
 * methods either forward straight to that object or call a constructor and fill each argument from
 * it. No provide method stores its result, so every call builds fresh instances of the classes
 * constructed here. The largest path starts at provideMyTripDetailsPresenter, which builds a
 * UnitedStatusToMessageMapper. That mapper is fed 38 strategies, each paired with its own
 * TrackingHelper and tracking model. The caller's Activity and click callback are passed down only
 * to the strategies that need them.
 */
package com.caltarix.mytripdetails.di

import android.app.Activity
import android.content.Context

import androidx.appcompat.app.AppCompatActivity

import com.caltarix.checkin.tracking.CheckInFlowTracker
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.entities.managemybooking.FlightStatusTrackingMapper
import com.caltarix.domain.interactors.IsPrimeTrackingAttributeInteractor
import com.caltarix.incidents.domain.GetTouchlessUrlInteractor
import com.caltarix.mytripdetails.domain.GetLastCheckInInteractor
import com.caltarix.mytripdetails.domain.GetVoluntaryChangeUrlInteractor
import com.caltarix.mytripdetails.domain.details.status.GetNewStatusInteractor
import com.caltarix.mytripdetails.domain.details.status.UnitedStatus
import com.caltarix.mytripdetails.domain.details.status.UnitedStatusMapper
import com.caltarix.mytripdetails.model.MyTripStatusMapper
import com.caltarix.mytripdetails.navigation.MyTripDetailsNavigatorInterface
import com.caltarix.mytripdetails.presentation.CanceledTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationApprovedAirlineAuthorizationTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationFinalizingTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationPendingAirlineAuthorizationTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationPrioritizingTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationProcessingTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationRequestedTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationReviewingTrackingModel
import com.caltarix.mytripdetails.presentation.CancellationSentToAirlineTrackingModel
import com.caltarix.mytripdetails.presentation.ChangePrioritizingTrackingModel
import com.caltarix.mytripdetails.presentation.ChangeProcessingTrackingModel
import com.caltarix.mytripdetails.presentation.ChangeRequestedTrackingModel
import com.caltarix.mytripdetails.presentation.ChangeReviewingTrackingModel
import com.caltarix.mytripdetails.presentation.ContractTrackingModel
import com.caltarix.mytripdetails.presentation.DelayedTrackingModel
import com.caltarix.mytripdetails.presentation.DivertedTrackingModel
import com.caltarix.mytripdetails.presentation.IncidentExceptionsTrackingModel
import com.caltarix.mytripdetails.presentation.LegalInformationPresenter
import com.caltarix.mytripdetails.presentation.MyTripDetailListStatusPresenter
import com.caltarix.mytripdetails.presentation.MyTripDetailStatusPresenter
import com.caltarix.mytripdetails.presentation.MyTripDetailsPresenter
import com.caltarix.mytripdetails.presentation.MyTripStatusTrackingModel
import com.caltarix.mytripdetails.presentation.OpenTicketAcceptedTrackingModel
import com.caltarix.mytripdetails.presentation.OpenTicketRedemptionTrackingModel
import com.caltarix.mytripdetails.presentation.OpenTicketRejectedTrackingModel
import com.caltarix.mytripdetails.presentation.OpenTicketWaitingTrackingModel
import com.caltarix.mytripdetails.presentation.PendingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAirlineApprovedTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAirlinePendingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAirlineRequestedTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAutoMerchantTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAutoMixTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAutoNoMerchantTrackingModel
import com.caltarix.mytripdetails.presentation.RefundAutoProcessingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundFinalizingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundPrioritisingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundProcessingTrackingModel
import com.caltarix.mytripdetails.presentation.RefundRequestedTrackingModel
import com.caltarix.mytripdetails.presentation.RefundWaitingConsentTrackingModel
import com.caltarix.mytripdetails.presentation.RejectedTrackingModel
import com.caltarix.mytripdetails.presentation.ResolvedByCustomerTrackingModel
import com.caltarix.mytripdetails.presentation.ResolvedTrackingModel
import com.caltarix.mytripdetails.presentation.SegmentSummaryPresenter
import com.caltarix.mytripdetails.presentation.SegmentsSummaryContainerPresenter
import com.caltarix.mytripdetails.presentation.TouchlessTrackingModel
import com.caltarix.mytripdetails.presentation.boardingpass.BoardingPassLastUpdateInfoPresenter
import com.caltarix.mytripdetails.presentation.boardingpass.BoardingPassSegmentInfoPresenter
import com.caltarix.mytripdetails.presentation.boardingpass.BoardingPassTravellerInfoPresenter
import com.caltarix.mytripdetails.presentation.boardingpass.BoardingPassWidgetPresenter
import com.caltarix.mytripdetails.presentation.details.status.TrackingHelper
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerPresenter
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerPresenterFactory
import com.caltarix.mytripdetails.presentation.emerginglayer.EmergingLayerUiModel
import com.caltarix.mytripdetails.presentation.incident.webview.ResolvedFeedbackWebViewPage
import com.caltarix.mytripdetails.presentation.status.MyTripGlobalStatus
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.mytripdetails.presentation.xsell.CrossSellingPresenter
import com.caltarix.mytripdetails.utils.BookingImageUtils
import com.caltarix.mytripdetails.view.boardingpass.BoardingPassWidgetView
import com.caltarix.mytripdetails.view.details.status.UnitedStatusToMessageMapper
import com.caltarix.mytripdetails.view.details.status.strategies.GlobalContractStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.GlobalRejectedStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.GlobalRequestStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueCancelPriorityStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueDelayedPriorityStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueDivertedPriorityStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentContactAirlineStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentOpenticketAcceptedAllStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentOpenticketRejectedStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentOpenticketWaitingStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentRedemptionInProgressStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentRefundAutoMerchantStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentRefundAutoNoMerchantStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentRefundDetailedStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentRefundWaitingConsentStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentResolvedByCustomerStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentResolvedStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.IssueIncidentTouchlessStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.MMBMessageStrategy
import com.caltarix.mytripdetails.view.details.status.strategies.MessagePainter

/**
 * Stateless assembler apart from the cached getLocalizables field. Each provide method calls the
 * dependencies object anew, so whether two presenters share a collaborator depends on what
 * MyTripsDetailDependencies returns, not on this class. Objects built here with a constructor,
 * such as mappers, trackers and strategies, are never shared between calls.
 */
class MyTripDetailsInjector(private val dependencies: MyTripsDetailDependencies) {
    /**
     * Fetched once, when the injector is built. Only provideGetTouchlessUrlInteractor reads this
     * field; every other method calls dependencies.provideGetLocalizables() again. If that
     * provider ever returned different instances, the touchless interactor would be the one
     * holding the first.
     */
    val getLocalizables: GetLocalizablesInterface = dependencies.provideGetLocalizables()

    /**
     * Goes through the configuration injector on every call instead of caching, so callers see
     * whatever configuration the injector holds at that moment. Several methods below repeat the
     * same two-step chain inline rather than calling this.
     */
    fun provideConfiguration() = dependencies.provideConfigurationInjector().provideConfiguration()

    /**
     * This forwarder and the ones that follow add nothing of their own. They expose
     * dependency-provided objects to callers that hold only the injector. The Activity-taking
     * variants pass the caller's Activity through unchanged, so the result is built for that
     * screen.
     */
    fun provideJoinUsPage(activity: Activity) = dependencies.provideJoinUsPage(activity)

    fun provideTrackerController() = dependencies.provideTrackerController()

    fun provideCarsAutoPage(activity: Activity) = dependencies.provideCarsAutoPage(activity)

    fun provideHotelsAutoPage(activity: Activity) = dependencies.provideHotelsAutoPage(activity)

    fun provideFlightDetailsPage(activity: Activity) = dependencies.provideFlightDetailsPage(activity)

    fun provideImageLoader() = dependencies.provideImageLoader()

    fun providePermissionsHelperInterface() = dependencies.providePermissionsHelperInterface()

    fun provideCalendarHelper(activity: Activity) = dependencies.provideCalendarHelper(activity)

    /**
     * The Context is used only to build the internet connection interactor. A new
     * GetLastCheckInInteractor is created on each call through provideGetLastCheckInInteractor,
     * wrapping the repository the dependencies return.
     */
    fun provideBoardingPassLastUpdateInfoPresenter(view: BoardingPassLastUpdateInfoPresenter.View, context: Context) = BoardingPassLastUpdateInfoPresenter(
        view = view,
        getLocalizablesInteractor = dependencies.provideGetLocalizables(),
        getLastCheckInInteractor = provideGetLastCheckInInteractor(),
        getInternetConnectionInteractor = dependencies.provideInternetConnectionInteractor(context)
    )

    /**
     * Needs an Activity, unlike most interactors here, so the result is tied to the screen that
     * asked for it.
     */
    fun provideSpecialDayInteractor(activity: Activity) = dependencies.provideSpecialDayInteractor(activity)

    /**
     * Creates a new MyTripGlobalStatus on each call, with configuration, localizables, resources,
     * formatter, trackers and A/B controller pulled from the dependencies.
     * provideMyTripDetailFlightStatusPresenter calls this, so each list status presenter gets its
     * own instance.
     */
    fun provideMyTripGlobalStatus() = MyTripGlobalStatus(
        configuration = dependencies.provideConfigurationInjector().provideConfiguration(),
        localizables = dependencies.provideGetLocalizables(),
        getLastBookingUpdateInterface = dependencies.provideGetLastBookingUpdateInteractor(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        durationFormatter = dependencies.provideDurationFormatter(),
        getManageMyBookingLastUpdateInteractor = dependencies.provideGetManageMyBookingLastUpdateInteractor(),
        trackerController = dependencies.provideTrackerController(),
        abTestController = dependencies.provideAbTestController()
    )

    fun provideDurationFormatter() = dependencies.provideDurationFormatter()

    /**
     * Plain constructor call with no dependencies. The segments container presenter and the
     * details presenter each get a separate mapper.
     */
    fun provideFlightStatusTrackingMapper() = FlightStatusTrackingMapper()

    fun provideBookingImageUtils() = BookingImageUtils()

    /**
     * Gathers every collaborator into locals first and then hands them over positionally. The
     * Activity feeds the refund status interactor, the two web view pages and the refund consent
     * page. The configuration and localizables are fetched from the dependencies directly, not
     * through the getLocalizables field.
     */
    fun provideMyTripDetailFlightStatusPresenter(view: MyTripDetailListStatusPresenter.View, activity: Activity): MyTripDetailListStatusPresenter {
        val executor = dependencies.provideExecutor()
        val myTripStatusMapper = provideMyTripStatusMapper()
        val myTripGlobalStatus = provideMyTripGlobalStatus()
        val getOpenTicketStatusListInteractor = dependencies.provideGetOpenTicketStatusListInteractor()
        val interactor = provideGetVoluntaryChangeUrlInteractor()
        // Passes the application context rather than the Activity. The interactor therefore
        // depends only on the Activity's applicationContext, not on the Activity itself.
        val refundStatusUrlInteractor = provideGetRefundStatusUrlInteractor(activity.applicationContext)
        val touchlessUrlInteractor = provideGetTouchlessUrlInteractor()
        // The incident web view comes from the dependencies, but the resolved-feedback page on the
        // next line is constructed here directly around the Activity.
        val incidentWebViewPage = provideWebViewPageWithExtras(activity)
        val resolvedFeedbackWeb = provideResolvedFeedbackWebView(activity)
        val trackerController = dependencies.provideTrackerController()
        val getLocalizables = dependencies.provideGetLocalizables()
        val configuration = dependencies.provideConfigurationInjector().provideConfiguration()
        val abTestController = dependencies.provideAbTestController()
        val refundAlternativesConsentPage = dependencies.provideRefundAlternativesConsentPage(activity)
        // Arguments are positional. Their order must match the MyTripDetailListStatusPresenter
        // constructor exactly, and swapping two locals of the same type would still compile.
        return MyTripDetailListStatusPresenter(
            view,
            executor,
            myTripStatusMapper,
            myTripGlobalStatus,
            getOpenTicketStatusListInteractor,
            interactor,
            refundStatusUrlInteractor,
            touchlessUrlInteractor,
            incidentWebViewPage,
            resolvedFeedbackWeb,
            trackerController,
            getLocalizables,
            configuration,
            abTestController,
            refundAlternativesConsentPage
        )
    }

    /**
     * Wraps the given Activity directly; this page is not obtained from the dependencies, unlike
     * the other web view pages.
     */
    private fun provideResolvedFeedbackWebView(activity: Activity) = ResolvedFeedbackWebViewPage(activity)

    /**
     * Uses the cached getLocalizables field and the public provideConfiguration. It is shared by
     * the list status presenter and the touchless message strategy, and each call yields a new
     * interactor.
     */
    private fun provideGetTouchlessUrlInteractor() = GetTouchlessUrlInteractor(getLocalizables, provideConfiguration())

    /**
     * The market is read from the configuration once, when the interactor is built, and passed in
     * as a value. A later market change in the configuration is not seen by an already built
     * interactor. Each MMB strategy calls this and gets its own instance.
     */
    fun provideGetVoluntaryChangeUrlInteractor() = GetVoluntaryChangeUrlInteractor(
        localizables = dependencies.provideGetLocalizables(),
        market = dependencies.provideConfigurationInjector().provideConfiguration().currentMarket,
        abTests = dependencies.provideAbTestController(),
        cipher = dependencies.provideCipher()
    )

    /**
     * Every caller in this class passes activity.applicationContext rather than the Activity, so
     * the returned interactor is built from the application context.
     */
    fun provideGetRefundStatusUrlInteractor(context: Context) = dependencies.provideGetRefundStatusUrlInteractor(context)

    fun provideMyTripStatusMapper() = MyTripStatusMapper()

    /**
     * Creates a new interactor around the repository on each call. Both the last-update presenter
     * and any external caller get distinct instances.
     */
    fun provideGetLastCheckInInteractor() = GetLastCheckInInteractor(
        lastCheckInRequestRepository = dependencies.provideLastCheckInRequestRepository()
    )

    /**
     * Arguments are positional: view, localizables, date helper, duration formatter, then the
     * current market. The market is read from the configuration at construction time.
     */
    fun provideSegmentSummaryPresenter(view: SegmentSummaryPresenter.View) = SegmentSummaryPresenter(
        view,
        dependencies.provideGetLocalizables(),
        dependencies.provideDateHelperInterface(),
        dependencies.provideDurationFormatter(),
        dependencies.provideConfigurationInjector().provideConfiguration().currentMarket
    )

    /**
     * The touchpoint is the only caller-chosen value besides the view. All other arguments come
     * from the dependencies, including the two prime-related interactors that the presenter
     * receives.
     */
    fun provideCrossSellingCardsPresenter(view: CrossSellingPresenter.View, touchpoint: CrossSellingPresenter.XSellingTouchpoint) = CrossSellingPresenter(
        crossSellingCardsView = view,
        executor = dependencies.provideExecutor(),
        localizableInteractor = dependencies.provideGetLocalizables(),
        trackerController = dependencies.provideTrackerController(),
        touchpoint = touchpoint,
        getPrimeMembershipStatusInteractor = dependencies.provideGetPrimeMembershipStatusInteractor(),
        isNewPrimeCrossSellingEnabledInteractor = dependencies.provideIsNewPrimeCrossSellingEnabledInteractor()
    )

    /**
     * Needs an AppCompatActivity rather than a plain Activity, so callers holding only an Activity
     * cannot use it.
     */
    fun providePrimeCrossSellingCardsView(activity: AppCompatActivity) = dependencies.providePrimeCrossSellingCardsView(activity)

    /**
     * Takes no Activity. All of its collaborators are obtained from the dependencies except the
     * flight status tracking mapper, which is constructed fresh here.
     */
    fun provideSegmentsSummaryContainerPresenter(view: SegmentsSummaryContainerPresenter.View) = SegmentsSummaryContainerPresenter(
        view = view,
        getFlightBookingInteractor = dependencies.provideGetFlightBookingAdapter(),
        trackerController = dependencies.provideTrackerController(),
        executor = dependencies.provideExecutor(),
        localizables = dependencies.provideGetLocalizables(),
        getManageMyBooking = dependencies.provideGetManageMyBooking(),
        flightStatusTrackingMapper = provideFlightStatusTrackingMapper(),
        crashlyticsController = dependencies.provideCrashlyticsController()
    )

    fun provideSegmentTypeBuilder() = dependencies.provideSegmentTypeBuilderInterface()

    /**
     * Wraps the tracker controller in a new CheckInFlowTracker inline. This builds the same kind
     * of object as provideCheckInFlowTracker, just without calling it.
     */
    fun provideBoardingPassSegmentInfoPresenter(view: BoardingPassSegmentInfoPresenter.View) = BoardingPassSegmentInfoPresenter(
        view = view,
        getLocalizablesInteractor = dependencies.provideGetLocalizables(),
        checkinResourceProvider = dependencies.provideCheckinResourcesProvider(),
        checkInFlowTracker = CheckInFlowTracker(dependencies.provideTrackerController())
    )

    /**
     * The Activity is used only to build the boarding pass mapper. The CheckInFlowTracker is again
     * built inline around a second call to provideTrackerController.
     */
    fun provideBoardingPassWidgetPresenter(view: BoardingPassWidgetView, activity: Activity): BoardingPassWidgetPresenter = BoardingPassWidgetPresenter(
        view = view,
        getBoardingPassInteractor = dependencies.provideGetBoardingPassInteractor(),
        boardingPassMapper = dependencies.provideBoardingPassMapper(activity),
        getFlightBookingInteractor = dependencies.provideGetFlightBookingAdapter(),
        executor = dependencies.provideExecutor(),
        trackerController = dependencies.provideTrackerController(),
        checkInFlowTracker = CheckInFlowTracker(dependencies.provideTrackerController())
    )

    /**
     * The Activity builds the two pages this presenter navigates to. It gets its
     * CheckInFlowTracker from the private helper below.
     */
    fun provideBoardingPassTravellerInfoPresenter(
        view: BoardingPassTravellerInfoPresenter.View,
        activity: Activity
    ) = BoardingPassTravellerInfoPresenter(
        view = view,
        boardingPassAutoPage = dependencies.provideBoardingPassAutoPage(activity),
        defaultInboxAutoPage = dependencies.provideDefaultInboxAutoPage(activity),
        getLocalizablesInteractor = dependencies.provideGetLocalizables(),
        trackerController = dependencies.provideTrackerController(),
        checkInFlowTracker = provideCheckInFlowTracker()
    )

    /**
     * Creates a new CheckInFlowTracker around the tracker controller on every call, so no two
     * presenters share one.
     */
    private fun provideCheckInFlowTracker() = CheckInFlowTracker(dependencies.provideTrackerController())

    /**
     * Assembles the main details presenter. Beyond the dependency-provided collaborators, it
     * builds a new flight status mapper, status message interactor, prime tracking interactor and
     * check-in tracker. The onClickCallback does not reach the presenter directly; it is threaded
     * into the UnitedStatusToMessageMapper and from there into the strategies that take a
     * callback.
     */
    fun provideMyTripDetailsPresenter(
        view: MyTripDetailsPresenter.View,
        navigator: MyTripDetailsNavigatorInterface,
        activity: Activity,
        onClickCallback: (UnitedStatus) -> Unit
    ) = MyTripDetailsPresenter(
        view = view,
        navigator = navigator,
        getLocalizablesInteractor = dependencies.provideGetLocalizables(),
        getFlightBookingInteractor = dependencies.provideGetFlightBookingAdapter(),
        getBookingInteractor = dependencies.provideGetBookingInteractor(),
        trackerController = dependencies.provideTrackerController(),
        dateHelper = dependencies.provideDateHelperInterface(),
        crossSellMapper = dependencies.provideCrossSellMapper(),
        bookingCalendarMapper = dependencies.provideBookingCalendarMapper(),
        getBookingWithAvailableOptionsInteractor = dependencies.provideGetBookingWithAvailableOptionsAdapter(),
        getManageMyBooking = dependencies.provideGetManageMyBooking(),
        addBaggagePage = dependencies.provideAddBaggagePage(activity),
        addSeatsPage = dependencies.provideAddSeatsPage(activity),
        tripDetailsPage = dependencies.provideFlightDetailsPage(activity),
        manageMyBookingPage = dependencies.provideManageMyBookingPage(activity),
        helpCenterPage = dependencies.provideCustomerCarePage(activity),
        myTripSeatsCardMapper = dependencies.provideMyTripSeatsCardMapper(),
        seatsWidgetTracker = dependencies.provideSeatsWidgetTracker(),
        flightStatusTrackingMapper = provideFlightStatusTrackingMapper(),
        getOpenTicketStatusListInteractor = dependencies.provideGetOpenTicketStatusListInteractor(),
        openTicketStatusTrackerMapper = dependencies.provideOpenTicketStatusTrackerMapper(),
        mapStatusToUIMessage = provideUnitedStatusToMessageMapper(activity, onClickCallback),
        executor = dependencies.provideExecutor(),
        showMyTripDetailsNotificationsAlertInteractor = dependencies.provideShowMyTripsDetailsNotificationsAlertInteractor(activity),
        getNewStatusInteractor = provideGetNewStatusMessagesInteractor(),
        abController = dependencies.provideAbTestController(),
        trackerManager = dependencies.provideTrackerManager(),
        sessionController = dependencies.provideSessionController(),
        isPrimeInteractor = provideIsPrimeInteractor(),
        getHelpCenterUrlInteractor = dependencies.provideGetHelpCenterUrlInteractor(),
        crashlyticsController = dependencies.provideCrashlyticsController(),
        emergingLayerVisitStore = dependencies.provideEmergingLayerVisitStore(),
        checkInFlowTracker = provideCheckInFlowTracker(),
        qualtricsController = dependencies.provideQualtricsController(),
        getMyTripDetailsTouchPointInteractor = dependencies.provideGetMyTripDetailsTouchPointInteractor()
    )

    /**
     * Delegates entirely to EmergingLayerPresenterFactory, handing it the whole dependencies
     * object. What the presenter is built from is decided by that factory, keyed on the layer type
     * and booking id.
     */
    fun provideEmergingLayerPresenter(
        view: EmergingLayerPresenter.View,
        activity: Activity,
        bookingId: String,
        emergingLayerType: EmergingLayerUiModel.EmergingLayerType
    ) = EmergingLayerPresenterFactory.create(dependencies, view, activity, bookingId, emergingLayerType)

    /**
     * The market is read from the configuration when this interactor is built and paired with the
     * prime-user preference source. Only provideMyTripDetailsPresenter uses this method.
     */
    private fun provideIsPrimeInteractor(): IsPrimeTrackingAttributeInteractor {
        return IsPrimeTrackingAttributeInteractor(
            market = dependencies.provideConfigurationInjector().provideConfiguration().currentMarket,
            isPrimeUserSharedPreferenceDataSource = dependencies.provideIsPrimeDataSource()
        )
    }

    /**
     * Needs nothing from the dependencies; the presenter is built from the view alone.
     */
    fun provideMyTripDetailStatusPresenter(view: MyTripDetailStatusPresenter.View): MyTripDetailStatusPresenter {
        return MyTripDetailStatusPresenter(view)
    }

    /**
     * The Activity is used only to obtain the PDF viewer page that the presenter receives.
     */
    fun provideLegalInformationPresenter(
        view: LegalInformationPresenter.View,
        activity: Activity
    ): LegalInformationPresenter {
        // The third argument is positional after a named one. Kotlin accepts this only while
        // `localizablesInteractor` stays in its declared position, so reordering the constructor breaks
        // this call.
        return LegalInformationPresenter(
            view,
            localizablesInteractor = dependencies.provideGetLocalizables(),
            providePdfViewerPage(activity)
        )
    }

    /**
     * Builds a new UnitedStatusMapper around the A/B test controller each time. The open-ticket
     * status interactor comes from the dependencies, so this is a separate request from the one
     * given to the list status presenter.
     */
    private fun provideGetNewStatusMessagesInteractor(): GetNewStatusInteractor {
        return GetNewStatusInteractor(
            getOpenTicketStatusListInteractor = dependencies.provideGetOpenTicketStatusListInteractor(),
            mapper = UnitedStatusMapper(abController = dependencies.provideAbTestController()),
            localizables = dependencies.provideGetLocalizables(),
            bookingImportantMessagesInteractor = dependencies.provideBookingImportantMessagesInteractor()
        )
    }

    /**
     * Like the other forwarders in this group, returns exactly what the dependencies provide. It
     * is public so screens can reach these objects through the injector.
     */
    fun providePhoneCallProvider() = dependencies.providePhoneCallProvider()

    /**
     * Shared by the list status presenter and most incident and MMB strategies. Each call asks the
     * dependencies again with the given Activity.
     */
    fun provideWebViewPageWithExtras(activity: Activity) = dependencies.provideWebViewPageExtras(activity)

    fun provideDateHelper() = dependencies.provideDateHelperInterface()

    fun provideWebViewPage(activity: Activity) = dependencies.provideWebViewPage(activity)

    fun provideABTestController() = dependencies.provideAbTestController()

    /**
     * Private because only the legal information presenter needs a PDF viewer.
     */
    private fun providePdfViewerPage(activity: Activity) = dependencies.providePdfViewerPage(activity)

    /**
     * Builds all 38 message strategies eagerly, one per named mapper parameter, whenever a details
     * presenter is created. Strategies that open pages receive the Activity. The six that report
     * clicks back (auto merchant, auto no merchant, auto mix, open ticket accepted and waiting,
     * redemption) receive onClickCallback. The remaining four get neither: global contract, global
     * rejected, resolved by customer and contact airline.
     */
    private fun provideUnitedStatusToMessageMapper(
        activity: Activity,
        onClickCallback: (UnitedStatus) -> Unit
    ) = UnitedStatusToMessageMapper(
        globalContractStrategy = provideGlobalContractMessageStrategy(),
        globalRequestStrategy = provideGlobalRequestMessageStrategy(activity),
        globalRejectedStrategy = provideGlobalRejectedMessageStrategy(),
        issueCancelPriorityStrategy = provideIssueCancelPriorityMessageStrategy(activity),
        issueDivertedPriorityStrategy = provideIssueDivertedPriorityMessageStrategy(activity),
        issueDelayedPriorityStrategy = provideIssueDelayedPriorityMessageStrategy(activity),
        incidentRefundWaitingConsentMessageStrategy = provideIncidentRefundWaitingConsentMessageStrategy(activity),
        incidentResolvedStrategy = provideIncidentResolvedMessageStrategy(activity),
        incidentResolvedExternallyMessageStrategy = provideIncidentResolvedByCustomerMessageStrategy(),
        incidentRefundAirlineRequestedStrategy = provideIncidentRefundAirlineRequestedMessageStrategy(activity),
        incidentRefundAirlineApprovedStrategy = provideIncidentRefundAirlineApprovedMessageStrategy(activity),
        incidentRefundAirlinePendingStrategy = provideIncidentRefundAirlinePendingMessageStrategy(activity),
        incidentRefundAutoProcessingStrategy = provideIncidentRefundAutoProcessingMessageStrategy(activity),
        incidentRefundFinalizingStrategy = provideIncidentRefundFinalizingMessageStrategy(activity),
        incidentRefundProcessingStrategy = provideIncidentRefundProcessingMessageStrategy(activity),
        incidentRefundPrioritisingStrategy = provideIncidentRefundPrioritisingMessageStrategy(activity),
        incidentRefundRequestedStrategy = provideIncidentRefundRequestedMessageStrategy(activity),
        incidentRefundAutoMerchantStrategy = provideIncidentRefundAutoMerchantMessageStrategy(onClickCallback),
        incidentRefundAutoNoMerchantStrategy = provideIncidentRefundAutoNoMerchantMessageStrategy(onClickCallback),
        incidentRefundAutoMixStrategy = provideIncidentRefundAutoMixMessageStrategy(onClickCallback),
        incidentContactAirlineStrategy = provideIncidentContactAirlineMessageStrategy(),
        incidentOpenticketAcceptedAllStrategy = provideIncidentOpenticketAcceptedAllMessageStrategy(onClickCallback),
        incidentOpenticketRejectedStrategy = provideIncidentOpenticketRejectedMessageStrategy(activity),
        incidentOpenticketWaitingStrategy = provideIncidentOpenticketWaitingMessageStrategy(onClickCallback),
        incidentRedemptionInProgressStrategy = provideIncidentRedemptionInProgressMessageStrategy(onClickCallback),
        incidentTouchlessMessageStrategy = provideIncidentTouchlessMessageStrategy(activity),
        mmbCancelPriorityPendingAirlineAuthorizationMessageStrategy = provideMmbCancelPriorityPendingAirlineAuthorizationMessageStrategy(activity),
        mmbCancelPriorityPrioritizingMessageStrategy = provideMmbCancelPriorityPrioritizingMessageStrategy(activity),
        mmbCancelPriorityProcessingMessageStrategy = provideMmbCancelPriorityProcessingMessageStrategy(activity),
        mmbCancelPriorityRequestedMessageStrategy = provideMmbCancelPriorityRequestedMessageStrategy(activity),
        mmbCancelPriorityReviewingMessageStrategy = provideMmbCancelPriorityReviewingMessageStrategy(activity),
        mmbCancelPriorityFinalizingMessageStrategy = provideMmbCancelPriorityFinalizingMessageStrategy(activity),
        mmbCancelPrioritySentToAirlineMessageStrategy = provideMmbCancelPrioritySentToAirlineMessageStrategy(activity),
        mmbCancelPriorityApprovedAirlineAuthorizationMessageStrategy = provideMmbCancelPriorityApprovedAirlineAuthorizationMessageStrategy(activity),
        mmbChangePriorityPrioritizingMessageStrategy = provideMmbChangePriorityPrioritizingMessageStrategy(activity),
        mmbChangePriorityProcessingMessageStrategy = provideMmbChangePriorityProcessingMessageStrategy(activity),
        mmbChangePriorityRequestedMessageStrategy = provideMmbChangePriorityRequestedMessageStrategy(activity),
        mmbChangePriorityReviewingMessageStrategy = provideMmbChangePriorityReviewingMessageStrategy(activity)
    )

    /**
     * The contract strategy takes configuration and the A/B controller in addition to the common
     * localizables, resources and tracker. Its TrackingHelper pairs the tracker controller with a
     * ContractTrackingModel.
     */
    private fun provideGlobalContractMessageStrategy() = GlobalContractStrategy(
        configuration = dependencies.provideConfigurationInjector().provideConfiguration(),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), ContractTrackingModel()),
        abTestController = dependencies.provideAbTestController()
    )

    /**
     * Arguments are positional. They must stay in the order configuration, localizables, resources
     * provider, tracker, article page, A/B controller. The Activity is used only for the article
     * page.
     */
    private fun provideGlobalRequestMessageStrategy(activity: Activity) = GlobalRequestStrategy(
        dependencies.provideConfigurationInjector().provideConfiguration(),
        dependencies.provideGetLocalizables(),
        dependencies.provideStatusResourcesProvider(),
        TrackingHelper(provideTrackerController(), PendingTrackingModel()),
        dependencies.provideArticlePage(activity),
        dependencies.provideAbTestController()
    )

    /**
     * Same shape as the contract strategy but without an A/B test controller. The tracker uses
     * RejectedTrackingModel.
     */
    private fun provideGlobalRejectedMessageStrategy() = GlobalRejectedStrategy(
        configuration = dependencies.provideConfigurationInjector().provideConfiguration(),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), RejectedTrackingModel())
    )

    /**
     * Cancellation, diversion and delay priority strategies all open the flight details page built
     * from the Activity. Each gets a distinct tracking model, here CanceledTrackingModel.
     */
    private fun provideIssueCancelPriorityMessageStrategy(activity: Activity) = IssueCancelPriorityStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), CanceledTrackingModel()),
        flightDetailsPage = provideFlightDetailsPage(activity)
    )

    /**
     * Also receives the last-booking-update interactor, which the cancel priority strategy above
     * does not.
     */
    private fun provideIssueDivertedPriorityMessageStrategy(activity: Activity) = IssueDivertedPriorityStrategy(
        getLastBookingUpdateInterface = dependencies.provideGetLastBookingUpdateInteractor(),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), DivertedTrackingModel()),
        flightDetailsPage = provideFlightDetailsPage(activity)
    )

    /**
     * The only priority strategy given the duration formatter. It shares the last-booking-update
     * interactor shape with the diverted strategy.
     */
    private fun provideIssueDelayedPriorityMessageStrategy(activity: Activity) = IssueDelayedPriorityStrategy(
        getLastBookingUpdateInterface = dependencies.provideGetLastBookingUpdateInteractor(),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        durationFormatter = provideDurationFormatter(),
        tracker = TrackingHelper(provideTrackerController(), DelayedTrackingModel()),
        flightDetailsPage = provideFlightDetailsPage(activity)
    )

    /**
     * Opens the refund alternatives consent page built from the Activity. Its MessagePainter is
     * built around a second call to provideStatusResourcesProvider, separate from the
     * resourcesProvider argument.
     */
    private fun provideIncidentRefundWaitingConsentMessageStrategy(activity: Activity) = IssueIncidentRefundWaitingConsentStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), RefundWaitingConsentTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        alternativeConsentPage = dependencies.provideRefundAlternativesConsentPage(activity)
    )

    /**
     * Combines configuration, a painter and the web view page with extras. The tracker uses
     * ResolvedTrackingModel.
     */
    private fun provideIncidentResolvedMessageStrategy(activity: Activity) = IssueIncidentResolvedStrategy(
        configuration = provideConfiguration(),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), ResolvedTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        webviewPage = provideWebViewPageWithExtras(activity)
    )

    /**
     * Needs no Activity or callback, so it cannot open pages or report clicks through the mapper's
     * callback. This is the strategy the mapper receives as
     * incidentResolvedExternallyMessageStrategy.
     */
    private fun provideIncidentResolvedByCustomerMessageStrategy() = IssueIncidentResolvedByCustomerStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), ResolvedByCustomerTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider())
    )

    /**
     * This and the next seven providers differ only in the tracking model they pass to
     * createIssueIncidentRefundDetailedStrategy. The eight refund states therefore share one
     * strategy class and differ only in what is tracked.
     */
    private fun provideIncidentRefundAirlineRequestedMessageStrategy(activity: Activity) = createIssueIncidentRefundDetailedStrategy(activity, RefundAirlineRequestedTrackingModel())

    private fun provideIncidentRefundAirlineApprovedMessageStrategy(activity: Activity) = createIssueIncidentRefundDetailedStrategy(activity, RefundAirlineApprovedTrackingModel())

    private fun provideIncidentRefundAirlinePendingMessageStrategy(activity: Activity) = createIssueIncidentRefundDetailedStrategy(activity, RefundAirlinePendingTrackingModel())

    private fun provideIncidentRefundAutoProcessingMessageStrategy(activity: Activity) = createIssueIncidentRefundDetailedStrategy(activity, RefundAutoProcessingTrackingModel())

    private fun provideIncidentRefundFinalizingMessageStrategy(activity: Activity) = createIssueIncidentRefundDetailedStrategy(activity, RefundFinalizingTrackingModel())

    private fun provideIncidentRefundProcessingMessageStrategy(activity: Activity) = createIssueIncidentRefundDetailedStrategy(activity, RefundProcessingTrackingModel())

    private fun provideIncidentRefundPrioritisingMessageStrategy(activity: Activity) = createIssueIncidentRefundDetailedStrategy(activity, RefundPrioritisingTrackingModel())

    private fun provideIncidentRefundRequestedMessageStrategy(activity: Activity) = createIssueIncidentRefundDetailedStrategy(activity, RefundRequestedTrackingModel())

    /**
     * Shared builder for the eight refund states. Each call creates its own refund status URL
     * interactor from the application context, its own web view page, painter and TrackingHelper.
     * The supplied model is the only input that varies between them.
     */
    private fun createIssueIncidentRefundDetailedStrategy(activity: Activity, model: MyTripStatusTrackingModel) = IssueIncidentRefundDetailedStrategy(
        refundStatusUrlInteractor = provideGetRefundStatusUrlInteractor(activity.applicationContext),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), model),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        webviewPage = provideWebViewPageWithExtras(activity)
    )

    /**
     * Hands the mapper's onClickCallback to the strategy so a tap can report the UnitedStatus back
     * to the caller of provideMyTripDetailsPresenter.
     */
    private fun provideIncidentRefundAutoMerchantMessageStrategy(onClickCallback: (UnitedStatus) -> Unit) = IssueIncidentRefundAutoMerchantStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), RefundAutoMerchantTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        onClickCallback = onClickCallback
    )

    /**
     * Same inputs as the auto-merchant strategy, but with a different strategy class and
     * RefundAutoNoMerchantTrackingModel.
     */
    private fun provideIncidentRefundAutoNoMerchantMessageStrategy(onClickCallback: (UnitedStatus) -> Unit) = IssueIncidentRefundAutoNoMerchantStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), RefundAutoNoMerchantTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        onClickCallback = onClickCallback
    )

    /**
     * Builds an IssueIncidentRefundAutoMerchantStrategy, the same class as the auto-merchant
     * provider. It differs from that one only in using RefundAutoMixTrackingModel.
     */
    private fun provideIncidentRefundAutoMixMessageStrategy(onClickCallback: (UnitedStatus) -> Unit) = IssueIncidentRefundAutoMerchantStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), RefundAutoMixTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        onClickCallback = onClickCallback
    )

    /**
     * Paired with IncidentExceptionsTrackingModel. It takes no Activity or callback.
     */
    private fun provideIncidentContactAirlineMessageStrategy() = IssueIncidentContactAirlineStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), IncidentExceptionsTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider())
    )

    /**
     * Receives the click callback rather than a page, so a tap is forwarded to the caller of
     * provideMyTripDetailsPresenter.
     */
    private fun provideIncidentOpenticketAcceptedAllMessageStrategy(onClickCallback: (UnitedStatus) -> Unit) = IssueIncidentOpenticketAcceptedAllStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), OpenTicketAcceptedTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        onClickCallback = onClickCallback
    )

    /**
     * Unlike the other open-ticket strategies, this one takes no painter or callback. It opens a
     * web view using a refund status URL interactor built from the application context.
     */
    private fun provideIncidentOpenticketRejectedMessageStrategy(activity: Activity) = IssueIncidentOpenticketRejectedStrategy(
        refundStatusUrlInteractor = provideGetRefundStatusUrlInteractor(activity.applicationContext),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), OpenTicketRejectedTrackingModel()),
        webviewPage = provideWebViewPageWithExtras(activity)
    )

    /**
     * Same inputs as the accepted-all strategy, with OpenTicketWaitingTrackingModel.
     */
    private fun provideIncidentOpenticketWaitingMessageStrategy(onClickCallback: (UnitedStatus) -> Unit) = IssueIncidentOpenticketWaitingStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), OpenTicketWaitingTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        onClickCallback = onClickCallback
    )

    /**
     * Tracked with OpenTicketRedemptionTrackingModel and given the click callback like the other
     * open-ticket strategies.
     */
    private fun provideIncidentRedemptionInProgressMessageStrategy(onClickCallback: (UnitedStatus) -> Unit) = IssueIncidentRedemptionInProgressStrategy(
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), OpenTicketRedemptionTrackingModel()),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider()),
        onClickCallback = onClickCallback
    )

    /**
     * Builds a new touchless URL interactor through provideGetTouchlessUrlInteractor, which uses
     * the cached getLocalizables field. The strategy's own localizables argument comes from a
     * fresh dependencies call.
     */
    private fun provideIncidentTouchlessMessageStrategy(activity: Activity) = IssueIncidentTouchlessStrategy(
        getTouchlessUrlInteractor = provideGetTouchlessUrlInteractor(),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        tracker = TrackingHelper(provideTrackerController(), TouchlessTrackingModel()),
        webviewPage = provideWebViewPageWithExtras(activity),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider())
    )

    /**
     * This and the next eleven providers build MMB strategies that differ only by tracking model:
     * eight cancellation states and four change states.
     */
    private fun provideMmbCancelPriorityPendingAirlineAuthorizationMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, CancellationPendingAirlineAuthorizationTrackingModel())

    private fun provideMmbCancelPriorityPrioritizingMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, CancellationPrioritizingTrackingModel())

    private fun provideMmbCancelPriorityProcessingMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, CancellationProcessingTrackingModel())

    private fun provideMmbCancelPriorityRequestedMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, CancellationRequestedTrackingModel())

    private fun provideMmbCancelPriorityReviewingMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, CancellationReviewingTrackingModel())

    private fun provideMmbCancelPriorityFinalizingMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, CancellationFinalizingTrackingModel())

    private fun provideMmbCancelPrioritySentToAirlineMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, CancellationSentToAirlineTrackingModel())

    private fun provideMmbCancelPriorityApprovedAirlineAuthorizationMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, CancellationApprovedAirlineAuthorizationTrackingModel())

    private fun provideMmbChangePriorityPrioritizingMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, ChangePrioritizingTrackingModel())

    private fun provideMmbChangePriorityProcessingMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, ChangeProcessingTrackingModel())

    private fun provideMmbChangePriorityRequestedMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, ChangeRequestedTrackingModel())

    private fun provideMmbChangePriorityReviewingMessageStrategy(activity: Activity) = provideMMBMessageStrategy(activity, ChangeReviewingTrackingModel())

    /**
     * Shared builder for all twelve MMB states. Each call creates its own voluntary change URL
     * interactor, which snapshots the current market, plus a web view page, painter and
     * TrackingHelper around the supplied model.
     */
    private fun provideMMBMessageStrategy(activity: Activity, model: MyTripStatusTrackingModel) = MMBMessageStrategy(
        voluntaryChangeUrlInteractor = provideGetVoluntaryChangeUrlInteractor(),
        localizables = dependencies.provideGetLocalizables(),
        resourcesProvider = dependencies.provideStatusResourcesProvider(),
        webviewPage = provideWebViewPageWithExtras(activity),
        tracker = TrackingHelper(provideTrackerController(), model),
        painter = provideMessagePainter(dependencies.provideStatusResourcesProvider())
    )

    /**
     * Creates a new painter per strategy. Every caller passes a freshly fetched status resources
     * provider.
     */
    private fun provideMessagePainter(resourcesProvider: ResourcesProvider) = MessagePainter(resourcesProvider)
}
