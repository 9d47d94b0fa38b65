/*
 * Supplies the my-trip-details feature with its collaborators by implementing
 * MyTripsDetailDependencies over the shared Injector. Two values, the segment type builder and the
 * flight booking getter, come in through the constructor and are returned unchanged. Almost every
 * other method forwards to the Injector or to one of the sub-injectors it exposes (data, prime,
 * notifications, incidents core, configuration); the internet connection interactor is instead
 * fetched through the application context. Only the seats card mapper and the refund status URL
 * interactor are assembled here, and they are built again on every call. Methods that take an
 * Activity or Context pass it straight on, so the returned page or helper is bound to the caller's
 * screen.
 */
package com.caltarix.injector.dependencies

import android.app.Activity
import android.content.Context
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.caltarix.common.PageModel
import com.caltarix.common.WebViewPageModel
import com.caltarix.data.helpers.PermissionsHelperInterface
import com.caltarix.domain.adapter.ExposedGetPrimeMembershipStatusInteractor
import com.caltarix.domain.adapter.GetLocalizablesInterface
import com.caltarix.domain.common.tracking.CrashlyticsController
import com.caltarix.domain.common.tracking.TrackerController
import com.caltarix.domain.core.Either
import com.caltarix.domain.core.Executor
import com.caltarix.domain.core.preferences.PreferencesControllerInterface
import com.caltarix.domain.core.session.SessionController
import com.caltarix.domain.core.storage.Store
import com.caltarix.domain.data.ab.ABTestController
import com.caltarix.domain.deeplinks.CarsTouchPoint
import com.caltarix.domain.di.ConfigurationInjector
import com.caltarix.domain.di.CoreDomainInjectorProvider
import com.caltarix.domain.entities.error.MslError
import com.caltarix.domain.entities.mytrips.Booking
import com.caltarix.domain.helpers.DateHelperInterface
import com.caltarix.domain.home.bottommenu.UrlBuilder
import com.caltarix.domain.incidents.BIMRequestParams
import com.caltarix.domain.incidents.BookingMessage
import com.caltarix.domain.navigation.AutoPage
import com.caltarix.domain.navigation.DeepLinkPage
import com.caltarix.domain.navigation.Page
import com.caltarix.domain.navigation.PageWithResult
import com.caltarix.domain.openticket.HasIncidentsInteractorInterface
import com.caltarix.domain.passenger.validator.SeatsMapValidator
import com.caltarix.domain.repositories.EitherRepository
import com.caltarix.domain.repositories.prime.ExposedIsPrimeSharedPreferenceDataSource
import com.caltarix.domain.resources.ResourcesController
import com.caltarix.domain.security.Cipher
import com.caltarix.domain.usecases.GetInternetConnectionInteractor
import com.caltarix.domain.utils.CalendarHelperInterface
import com.caltarix.domain.utils.DurationFormatter
import com.caltarix.incidents.alternatives.navigation.RefundAlternativesConsentPage
import com.caltarix.incidents.domain.GetFlightBookingInterface
import com.caltarix.incidents.domain.GetRefundStatusUrlInteractor
import com.caltarix.incidents.presentation.GetSegmentTypeBuilderInterface
import com.caltarix.injector.Injector
import com.caltarix.mytripdetails.di.MyTripsDetailDependencies
import com.caltarix.mytripdetails.domain.GetBoardingPassInterface
import com.caltarix.mytripdetails.domain.GetBookingInterface
import com.caltarix.mytripdetails.domain.GetBookingWithAvailableOptionsInterface
import com.caltarix.mytripdetails.domain.GetLastBookingUpdateInterface
import com.caltarix.mytripdetails.domain.LastCheckInRequestRepository
import com.caltarix.mytripdetails.domain.SpecialDayInterface
import com.caltarix.mytripdetails.domain.openticket.GetOpenTicketsStatusListInteractorInterface
import com.caltarix.mytripdetails.interactors.GetMyTripDetailsTouchPointInteractor
import com.caltarix.mytripdetails.page.PdfNavigationModel
import com.caltarix.mytripdetails.presentation.boardingpass.CheckinResourceProvider
import com.caltarix.mytripdetails.presentation.openticket.OpenTicketStatusTrackerMapper
import com.caltarix.mytripdetails.presentation.seats.MyTripSeatsCMSProviderImpl
import com.caltarix.mytripdetails.presentation.seats.MyTripSeatsCardMapper
import com.caltarix.mytripdetails.presentation.seats.resources.MyTripSeatsCardResourceProvider
import com.caltarix.mytripdetails.presentation.status.ResourcesProvider
import com.caltarix.mytripdetails.presentation.tracker.SeatsWidgetTracker
import com.caltarix.mytripdetails.presentation.xsell.mapper.BookingCalendarMapper
import com.caltarix.mytripdetails.resource.MyTripDetailsResourceProvider
import com.caltarix.presentation.boardingpass.mapper.BoardingPassMapper
import com.caltarix.presentation.bookingdetails.GetManageMyBookingInformationInteractor
import com.caltarix.presentation.bookingdetails.GetManageMyBookingLastUpdateInteractor
import com.caltarix.presentation.mytrips.FlightDetailsNavigatorPageModel
import com.caltarix.presentation.xsell.model.CrossSellMapper
import com.caltarix.prime.mytrips.xsell.PrimeCrossSellingCardsView
import com.caltarix.qualtrics.QualtricsController
import com.caltarix.tracking.TrackerManager
import com.caltarix.ui.image.CaltarixImageLoader
import com.caltarix.ui.utils.PhoneCallProvider
import com.caltarix.xselling.interactors.GetPostBookingHotelUrlInteractor

import kotlin.Pair

/**
 * Holds no state beyond its three constructor values, so one instance can serve any number of
 * calls in any order. Whether repeated calls return the same object depends on the Injector
 * methods behind them, not on this class.
 */
class MyTripDetailsDependenciesImpl(
    private val getSegmentTypeBuilderInterface: GetSegmentTypeBuilderInterface,
    private val getFlightBookingInterface: GetFlightBookingInterface,
    private val injector: Injector
) : MyTripsDetailDependencies {

    /**
     * Taken from the incidents core sub-injector through its interface-typed repository method;
     * provideGetRefundStatusUrlInteractor uses that injector's
     * provideBookingImportantMessagesRepositoryImpl instead.
     */
    override fun provideBimRepository(): EitherRepository<BIMRequestParams, List<BookingMessage>> {
        return injector.provideIncidentsCoreDependenciesInjector().provideBookingImportantMessagesRepository()
    }

    override fun provideAbTestController(): ABTestController = injector.provideABTestController()

    /**
     * The localizables adapter returned here is also what provideMyTripSeatsCardMapper and
     * provideGetRefundStatusUrlInteractor receive, because both call this method rather than the
     * Injector directly.
     */
    override fun provideGetLocalizables(): GetLocalizablesInterface = injector.provideGetLocalizablesAdapter()

    override fun provideExecutor(): Executor = injector.provideExecutor()

    override fun provideDurationFormatter(): DurationFormatter = injector.provideDurationFormatter()

    override fun provideDateHelperInterface(): DateHelperInterface = injector.provideDateHelper()

    override fun provideTrackerController(): TrackerController = injector.provideTrackerController()

    override fun provideImageLoader(): CaltarixImageLoader<ImageView> = injector.provideImageLoader()

    /**
     * Returns the constructor-supplied instance rather than asking the Injector, so every call
     * yields the same object.
     */
    override fun provideGetFlightBookingAdapter(): GetFlightBookingInterface = getFlightBookingInterface

    override fun provideGetBookingInteractor(): GetBookingInterface = injector.provideGetBookingAdapter()

    override fun provideCrossSellMapper(): CrossSellMapper = injector.provideCrossSellMapper()

    override fun provideBookingCalendarMapper(): BookingCalendarMapper = injector.provideBookingCalendarMapper()

    override fun provideGetBookingWithAvailableOptionsAdapter(): GetBookingWithAvailableOptionsInterface = injector.provideGetBookingWithAvailableOptionsAdapter()

    /**
     * Backed by the same Injector method as provideGetManageMyBookingLastUpdateInteractor; the one
     * adapter is exposed under both interface types.
     */
    override fun provideGetManageMyBooking(): GetManageMyBookingInformationInteractor = injector.provideManageMyBookingInteractorAdapter()

    /**
     * The page is built per Activity, so callers must request it from the screen that will start
     * the navigation.
     */
    override fun provideAddBaggagePage(activity: Activity): AutoPage<String> {
        return injector.provideAddBaggageAutoPage(activity)
    }

    override fun provideAddSeatsPage(activity: Activity): AutoPage<String> {
        return injector.provideSeatSelectorAutoPage(activity)
    }

    /**
     * Assembles the seats card mapper from three parts: a resource provider from the Injector, a
     * CMS provider created here over the localizables adapter, and the post-purchase seat map
     * validator. A new mapper and a new CMS provider are created on each call.
     */
    override fun provideMyTripSeatsCardMapper(): MyTripSeatsCardMapper {
        val myTripSeatsCardResourceProvider: MyTripSeatsCardResourceProvider = injector.provideMyTripSeatsCardResourceProvider()
        val getLocalizablesInterface: GetLocalizablesInterface = provideGetLocalizables()
        // Goes through provideGetLocalizables, so the CMS texts come from the same adapter that
        // the rest of the feature uses.
        val myTripSeatsCMSProvider = MyTripSeatsCMSProviderImpl(getLocalizablesInterface)
        // The validator is typed on Booking, which lets the mapper check seat map availability
        // against the booking it is rendering.
        val seatsMapValidator: SeatsMapValidator<Booking> = injector.providePostPurchaseSeatMapValidator()
        return MyTripSeatsCardMapper(myTripSeatsCardResourceProvider, myTripSeatsCMSProvider, seatsMapValidator)
    }

    override fun provideSeatsWidgetTracker(): SeatsWidgetTracker {
        return injector.provideMyTripDetailsSeatsWidgetTracker()
    }

    override fun provideGetOpenTicketStatusListInteractor(): GetOpenTicketsStatusListInteractorInterface {
        return injector.provideGetOpenTicketStatusListAdapter()
    }

    override fun provideOpenTicketStatusTrackerMapper(): OpenTicketStatusTrackerMapper {
        return injector.provideOpenTicketStatusTrackerMapper()
    }

    override fun providePdfViewerPage(activity: Activity): Page<PdfNavigationModel> = injector.providePdfViewerPage(activity)

    /**
     * Builds a ResourcesController for the given Activity first, the same way
     * provideResourcesController does, and hands it to the special-day adapter, so that adapter
     * resolves resources in that Activity's context.
     */
    override fun provideSpecialDayInteractor(activity: Activity): SpecialDayInterface = injector.provideSpecialAdapter(injector.provideResourcesController(activity))

    override fun provideJoinUsPage(activity: Activity): DeepLinkPage<Void> = injector.provideJoinUsPage(activity)

    override fun provideCarsAutoPage(activity: Activity): AutoPage<CarsTouchPoint> = injector.provideCarsAutoPage(activity)

    override fun provideHotelsAutoPage(activity: Activity): AutoPage<String> = injector.provideHotelsAutoPage(activity)

    override fun providePermissionsHelperInterface(): PermissionsHelperInterface = injector.providePermissionsHelperAdapter()

    override fun provideFlightDetailsPage(activity: Activity): Page<FlightDetailsNavigatorPageModel> = injector.provideFlightDetailsPage(activity)

    override fun provideResourcesController(activity: Activity): ResourcesController = injector.provideResourcesController(activity)

    override fun provideManageMyBookingPage(activity: Activity): PageWithResult<PageModel, Boolean> = injector.provideManageMyBookingPage(activity)

    override fun provideStatusResourcesProvider(): ResourcesProvider = injector.provideTripStatusResourcesProvider()

    override fun provideCheckinResourcesProvider(): CheckinResourceProvider = injector.provideCheckInResourceProvider()

    /**
     * Bypasses the Injector and reads the core domain injector from the application context. The
     * cast requires the Application class to implement CoreDomainInjectorProvider; otherwise it
     * throws ClassCastException.
     */
    override fun provideInternetConnectionInteractor(context: Context): GetInternetConnectionInteractor =
        (context.applicationContext as CoreDomainInjectorProvider).coreDomainDependenciesInjector.provideGetInternetConnectionInteractor()

    /**
     * Comes from the data sub-injector rather than the Injector's own providers.
     */
    override fun provideLastCheckInRequestRepository(): LastCheckInRequestRepository = injector.getDataInjector().provideLastCheckInRequestRepository()

    override fun provideGetLastBookingUpdateInteractor(): GetLastBookingUpdateInterface {
        return injector.provideLastUpdateAdapter()
    }

    /**
     * Same Injector call as provideGetManageMyBooking; see that method.
     */
    override fun provideGetManageMyBookingLastUpdateInteractor(): GetManageMyBookingLastUpdateInteractor {
        return injector.provideManageMyBookingInteractorAdapter()
    }

    /**
     * Hands back a function, so the caller invokes it to read whether the new Prime cross-selling
     * is enabled instead of receiving a fixed Boolean.
     */
    override fun provideIsNewPrimeCrossSellingEnabledInteractor(): Function0<Boolean> = injector.provideExposedIsNewPrimeCrossSellingEnabledInteractor()

    override fun provideGetPrimeMembershipStatusInteractor(): ExposedGetPrimeMembershipStatusInteractor = injector.provideGetPrimeMembershipStatusInteractor()
    /**
     * The open-ticket check is exposed here under the incidents interface
     * HasIncidentsInteractorInterface.
     */
    override fun provideHasOpenTicketInteractor(): HasIncidentsInteractorInterface {
        return injector.provideHasOpenTicketInteractorInterface()
    }

    override fun provideGetBoardingPassInteractor(): GetBoardingPassInterface = injector.provideGetBoardingPassInterface()

    /**
     * Built per Activity, like the boarding pass auto page that follows.
     */
    override fun provideBoardingPassMapper(activity: Activity): BoardingPassMapper = injector.provideBoardingPassMapper(activity)

    /**
     * The activity is passed on as is.
     */
    override fun provideBoardingPassAutoPage(activity: Activity): AutoPage<Pair<String, String>> = injector.provideBoardingPassAutoPage(activity)

    /**
     * The activity is forwarded as it is, as in provideBoardingPassAutoPage.
     */
    override fun provideDefaultInboxAutoPage(activity: Activity): AutoPage<String> = injector.provideDefaultInboxAutoPage(activity)

    /**
     * Unlike provideWebViewPage, which navigates with a plain String, this page takes a
     * WebViewPageModel carrying extra data.
     */
    override fun provideWebViewPageExtras(activity: Activity): Page<WebViewPageModel> = injector.provideWebViewPageWithExtras(activity)

    /**
     * The Injector's page is cast to an AutoPage keyed by a String-to-String map. Because of type
     * erasure, only the AutoPage type is checked at runtime, not the map's type arguments.
     */
    override fun provideCustomerCarePage(activity: Activity): AutoPage<Map<String, String>> = injector.provideCustomerCarePage(activity) as AutoPage<Map<String, String>>

    /**
     * Reads a property of the Injector, not a provider call; provideGetRefundStatusUrlInteractor
     * takes its configuration from here.
     */
    override fun provideConfigurationInjector(): ConfigurationInjector = injector.configurationInjector

    override fun providePhoneCallProvider(): PhoneCallProvider = injector.providePhoneCallProvider()

    /**
     * Returns the constructor-supplied builder unchanged, like provideGetFlightBookingAdapter.
     */
    override fun provideSegmentTypeBuilderInterface(): GetSegmentTypeBuilderInterface = getSegmentTypeBuilderInterface

    override fun provideCalendarHelper(activity: Activity): CalendarHelperInterface = injector.provideCalendarHelper(activity)

    override fun provideWebViewPage(activity: Activity): Page<String> = injector.provideWebViewPage(activity)

    /**
     * Obtained from the notifications sub-injector with the caller's Context; the returned
     * function reports whether the notifications alert should be shown.
     */
    override fun provideShowMyTripsDetailsNotificationsAlertInteractor(context: Context): Function0<Boolean> = injector.getNotificationsInjector().provideShowMyTripsDetailsNotificationsAlertInteractor(context)

    /**
     * The Injector's Base64 cipher is handed out under the general Cipher type.
     */
    override fun provideCipher(): Cipher = injector.provideBase64Cipher()

    override fun providePreferencesController(): PreferencesControllerInterface = injector.providePreferencesController()

    /**
     * Gson, the tracker manager and the Prime flag data source all come from the data
     * sub-injector.
     */
    override fun provideGson(): Gson = injector.getDataInjector().provideGson()

    override fun provideTrackerManager(): TrackerManager = injector.getDataInjector().provideTrackerManager()

    override fun provideSessionController(): SessionController = injector.provideSessionController()

    override fun provideIsPrimeDataSource(): ExposedIsPrimeSharedPreferenceDataSource = injector.getDataInjector().provideIsPrimeSharedPreferenceDataSourceAdapter()

    /**
     * Needs an AppCompatActivity rather than a plain Activity, since the Prime sub-injector builds
     * the cross-selling cards view against it.
     */
    override fun providePrimeCrossSellingCardsView(activity: AppCompatActivity): PrimeCrossSellingCardsView =
        injector.getPrimeInjector().providePrimeCrossSellingCardsView(activity)

    override fun provideRefundAlternativesConsentPage(activity: Activity): RefundAlternativesConsentPage = injector.provideRefundAlternativesConsentPage(activity)

    override fun provideCrashlyticsController(): CrashlyticsController = injector.provideCrashlyticsController()

    /**
     * A store of String keys mapped to Double values, passed through from the Injector as is.
     */
    override fun provideEmergingLayerVisitStore(): Store<Map<String, Double>> = injector.provideEmergingLayerVisitStore()

    /**
     * Returns a function that the caller invokes to obtain the help center URL as a String.
     */
    override fun provideGetHelpCenterUrlInteractor(): Function0<String> = injector.provideCreateHelpCenterUrlInteractor()

    /**
     * Each invocation takes the request parameters and returns either an MslError or the list of
     * booking messages, so callers must handle both outcomes.
     */
    override fun provideBookingImportantMessagesInteractor(): Function1<BIMRequestParams, Either<MslError, List<BookingMessage>>> = injector.provideBIMInteractor()

    override fun provideArticlePage(activity: Activity): Page<String> = injector.provideArticlePage(activity)

    /**
     * Builds a new interactor on each call from the localizables adapter, the current
     * configuration, the incidents core repository implementation and the stored-booking
     * interactor. The configuration is read through provideConfigurationInjector at build time, so
     * it is fixed for that instance.
     */
    override fun provideGetRefundStatusUrlInteractor(context: Context): GetRefundStatusUrlInteractor =
        GetRefundStatusUrlInteractor(
            provideGetLocalizables(),
            provideConfigurationInjector().provideConfiguration(),
            injector.provideIncidentsCoreDependenciesInjector().provideBookingImportantMessagesRepositoryImpl(),
            injector.provideDomainGetStoredBookingInteractor()
        )

    override fun provideQualtricsController(): QualtricsController = injector.provideQualtricsController()

    override fun provideGetPostBookingHotelUrlInteractor(): GetPostBookingHotelUrlInteractor = injector.provideGetPostBookingHotelUrlInteractor()

    override fun provideMyTripsDetailsResourceProvider(): MyTripDetailsResourceProvider = injector.provideMyTripsDetailsResourceProvider()

    override fun provideGetMyTripDetailsTouchPointInteractor(): GetMyTripDetailsTouchPointInteractor = injector.provideGetMyTripDetailsTouchPointInteractor()

    /**
     * Comes from the Prime sub-injector; invoking the function tells whether the user qualifies
     * for Prime hotels.
     */
    override fun provideIsEligibleForPrimeHotelsInteractor(): Function0<Boolean> = injector.getPrimeInjector().provideIsEligibleForPrimeHotelsInteractor()

    /**
     * The hotels URL builder is passed through as the generic UrlBuilder type from the bottom menu
     * package.
     */
    override fun provideHotelsUrlBuilder(): UrlBuilder = injector.provideHotelsUrlBuilder()
}
