package com.caltarix.injector;

import android.app.Activity;
import android.content.Context;
import com.caltarix.bookingflow.search.controller.SearchTracker;
import com.caltarix.bookingflow.search.interactor.SaveSearchInteractor;
import com.caltarix.data.di.CoreDataInjectorProvider;
import com.caltarix.dataodigeo.bookingflow.search.SearchTrackerImpl;
import com.caltarix.dataodigeo.cookies.HttpCookieController;
import com.caltarix.domain.bookingflow.interactor.GetDynPackUrlInteractor;
import com.caltarix.domain.data.cookies.CookieController;
import com.caltarix.domain.deeplinks.ActionBuilder;
import com.caltarix.domain.deeplinks.EmailExtractorHelper;
import com.caltarix.domain.deeplinks.PersonalAreaActionBuilder;
import com.caltarix.domain.deeplinks.PrimeActionBuilder;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.managemybooking.FlightStatusTrackingMapper;
import com.caltarix.domain.entities.mytrips.Booking;
import com.caltarix.domain.entities.search.TravelType;
import com.caltarix.domain.navigation.Page;
import com.caltarix.home.cards.search.GetGreetingsInteractor;
import com.caltarix.home.cards.search.SearchOptionsInteractor;
import com.caltarix.home.deeplinks.AppLinkHotelsBuilder;
import com.caltarix.home.deeplinks.AppRateBuilder;
import com.caltarix.home.deeplinks.CarsBuilder;
import com.caltarix.home.deeplinks.ChatbotBuilder;
import com.caltarix.home.deeplinks.DeeplinkInteractor;
import com.caltarix.home.deeplinks.DynpackBuilder;
import com.caltarix.home.deeplinks.HomeBuilder;
import com.caltarix.home.deeplinks.HotelsBuilder;
import com.caltarix.home.deeplinks.JoinUsBuilder;
import com.caltarix.home.deeplinks.LoginBuilder;
import com.caltarix.home.deeplinks.MyTripsBuilder;
import com.caltarix.home.deeplinks.OpenUniversalLinkWebviewBuilder;
import com.caltarix.home.deeplinks.OpenUrlBuilder;
import com.caltarix.home.deeplinks.ResetPasswordBuilder;
import com.caltarix.home.deeplinks.SearchBuilder;
import com.caltarix.home.deeplinks.mappers.AppLinkSearchBuilder;
import com.caltarix.interactors.AutoCompleteInteractor;
import com.caltarix.interactors.LocationInteractor;
import com.caltarix.mytripdetails.presentation.openticket.OpenTicketStatusTrackerMapper;
import com.caltarix.mytrips.GetManageMyBookingUrlInteractor;
import com.caltarix.presentation.LocalizablesUpdaterPresenter;
import com.caltarix.presentation.bookingdetails.BookingDetailsInsuranceCardMapper;
import com.caltarix.presentation.bookingdetails.model.BookingDetailsCardUiModel;
import com.caltarix.presentation.bookingflow.FunnelBarsPrimeUiMapper;
import com.caltarix.presentation.bookingflow.TACPresenter;
import com.caltarix.presentation.bookingflow.passenger.PrivacyPolicyPresenter;
import com.caltarix.presentation.bookingflow.results.SearchWaitingResultsPresenter;
import com.caltarix.presentation.bookingflow.search.LatestSearchItemPresenter;
import com.caltarix.presentation.bookingflow.search.LatestSearchPresenter;
import com.caltarix.presentation.bookingflow.search.SearchCityPresenter;
import com.caltarix.presentation.bookingflow.search.SearchContainerPresenter;
import com.caltarix.presentation.bookingflow.search.SearchDatePresenter;
import com.caltarix.presentation.bookingflow.search.SearchWidgetPresenter;
import com.caltarix.presentation.bookingflow.search.command.DateFormatCommandHandler;
import com.caltarix.presentation.bookingflow.search.tracker.SearchTrackerHelperMapper;
import com.caltarix.presentation.bookingflow.topbrief.TopBriefWidgetPresenter;
import com.caltarix.presentation.bookingflow.topbrief.mapper.TopBriefWidgetUiMapper;
import com.caltarix.presentation.controller.PdfController;
import com.caltarix.presentation.home.cards.search.ProductsToSearchTypeModelMapper;
import com.caltarix.presentation.home.cards.search.SearchCardPresenter;
import com.caltarix.presentation.prime.qa.PrimeQAPresenter;
import com.caltarix.presentation.prime.qa.PrimeQAUiMapper;
import com.caltarix.presenter.contracts.navigators.LocalizablesUpdaterNavigatorInterface;
import com.caltarix.searchbymap.navigation.SearchByMapPage;
import com.caltarix.tools.Mapper;
import com.caltarix.tracking.interactors.TrackAppLaunchedInteractor;
import com.caltarix.wallet.di.WalletModule;
import java.util.List;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the app-level objects on top of DomainInjector. Every provide method in this class
 * creates a new instance on each call and keeps no reference to it, so two callers never share a
 * presenter, mapper or builder made here.
 */
public abstract class Injector extends DomainInjector {

  /**
   * Must be assigned before any provider that reads the configuration or current market runs.
   * Those providers dereference it directly and throw NullPointerException while it is null.
   */
  public ConfigurationInjector configurationInjector;

  /**
   * Only its application context is used. That context is cast to CoreDataInjectorProvider in the
   * search and app-link builders, so this field must be set before they run. The application must
   * also implement that interface, or the cast throws ClassCastException.
   */
  public Context context;

  private TrackAppLaunchedInteractor provideTrackAppLaunchedInteractor() {
    return new TrackAppLaunchedInteractor(provideExecutor(), provideTrackerManager());
  }

  public LocalizablesUpdaterPresenter provideLocalizablesUpdaterPresenter(LocalizablesUpdaterPresenter.View view, LocalizablesUpdaterNavigatorInterface navigator) {
    // The market is read when this presenter is built. An instance created before a market change
    // keeps the market it was given.
    return new LocalizablesUpdaterPresenter(view, navigator, provideSyncLocalizablesInteractor(), configurationInjector.provideConfiguration().getCurrentMarket());
  }

  /**
   * The Activity feeds the resources controller, the change-market interactor and every page
   * passed in. The presenter is therefore bound to that Activity and needs rebuilding for a new
   * one.
   */
  public PrimeQAPresenter providePrimeQAPresenter(PrimeQAPresenter.View view, Activity context, CoroutineScope coroutineScope) {
    return new PrimeQAPresenter(
        view,
        provideGetPrimeMembershipStatusInteractor(),
        getPrimeInjector().providePrimeGetAllMembershipInteractor(),
        provideChangeMarketInteractor(provideResourcesController(context), context),
        providePreferencesController(),
        providePrimeQAUiMapper(context),
        getPrimeInjector().providePrimeAnimationPage(context),
        getPrimeInjector().providePrimeOnBoardingWelcomePage(context),
        getPrimeInjector().providePrimeRetentionPage(context),
        provideRelaunchPage(context),
        provideConfigurationInjector().provideConfiguration(),
        coroutineScope,
        provideGetPrimeModeDataInteractor(),
        provideSavePrimeModeDataInteractor(),
        provideClearPrimeModeDataInteractor(),
        provideSessionController(),
        provideLogoutInteractor(),
        getPrimeInjector().providePrimeDaysTeaserPage(context),
        providePrimeDealsQAPage(context)
    );
  }

  /**
   * Uses the same Activity as the presenter for both its funnel resources and its resources
   * controller.
   */
  private PrimeQAUiMapper providePrimeQAUiMapper(Activity context) {
    return new PrimeQAUiMapper(providePrimeFunnelResourcesProvider(context), provideResourcesController(context));
  }

  public TopBriefWidgetPresenter provideTopBriefWidgetPresenter(TopBriefWidgetPresenter.View view, Activity context) {
    return new TopBriefWidgetPresenter(
        view,
        provideLocalizableInteractor(),
        provideEditSearchPage(),
        provideTopBriefWidgetUiModelMapper(context),
        provideFunnelBarsPrimeUiMapper(context),
        provideTrackerController()
    );
  }

  /**
   * provideExecutor() and provideABTestController() are each called twice here, once for the
   * flight search interactor and once for the presenter. Whether both calls yield the same object
   * is decided by those providers, not here.
   */
  public SearchWaitingResultsPresenter provideSearchWaitingResultsPresenter(SearchWaitingResultsPresenter.View view, Context context) {
    return new SearchWaitingResultsPresenter(
        view,
        provideExecutor(),
        provideFlightsSearchInteractor(provideExecutor(), provideABTestController()),
        provideABTestController(),
        getDataInjector().provideVinInfoRepository(),
        provideTrackerManager(),
        provideHomeDeepLinkPage(context),
        provideTrackerController(),
        provideSessionController()
    );
  }

  /**
   * Like the funnel bars mapper, this reads the current market once, at build time.
   */
  private TopBriefWidgetUiMapper provideTopBriefWidgetUiModelMapper(Activity context) {
    return new TopBriefWidgetUiMapper(
        provideResourcesController(context),
        providePrimeFunnelResourcesProvider(context),
        provideLocalizableInteractor(),
        provideDateHelper(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideTotalPriceCalculatorInteractor(),
        provideTripSummaryGetSearchInteractor()
    );
  }

  private FunnelBarsPrimeUiMapper provideFunnelBarsPrimeUiMapper(Activity context) {
    return new FunnelBarsPrimeUiMapper(
        providePrimeFunnelResourcesProvider(context),
        provideLocalizableInteractor(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideTotalPriceCalculatorInteractor()
    );
  }

  public GetManageMyBookingUrlInteractor provideManageMyBookingUrlInteractor() {
    return new GetManageMyBookingUrlInteractor(provideLocalizableInteractor());
  }

  public SearchContainerPresenter provideSearchContainerPresenter(SearchContainerPresenter.View view) {
    return new SearchContainerPresenter(
        view,
        provideLocalizableInteractor()
    );
  }

  public SearchDatePresenter provideSearchDatePresenter(SearchDatePresenter.View view) {
    return new SearchDatePresenter(
        view,
        provideLocalizableInteractor(),
        provideDateHelper()
    );
  }

  public SearchCityPresenter provideSearchCityPresenter(SearchCityPresenter.View view) {
    return new SearchCityPresenter(
        view,
        provideLocalizableInteractor()
    );
  }

  /**
   * The travel type is fixed at construction. Showing history for another travel type needs a new
   * presenter.
   */
  public LatestSearchPresenter provideLatestSearchPresenter(LatestSearchPresenter.View view, TravelType travelType) {
    return new LatestSearchPresenter(
        view,
        provideGetSearchesInteractor(),
        travelType,
        provideLocalizableInteractor(),
        provideRemoveHistorySearchesInteractor(),
        providesHasResidentsDiscountInteractor(),
        provideUpdateCitiesInteractor(),
        provideTravelTypeMapper(),
        provideSearchTracker(),
        provideExecutor(),
        provideABTestController()
    );
  }

  /**
   * Built per list item view, with the Activity's resources and the market as read at this moment.
   */
  public LatestSearchItemPresenter provideLatestSearchItemPresenter(LatestSearchItemPresenter.View view, Activity activity) {
    return new LatestSearchItemPresenter(
        view,
        provideDateHelper(),
        provideResourcesController(activity),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideDateFormatCommandHandler()
    );
  }

  public AutoCompleteInteractor provideAutoCompleteInteractor() {
    return new AutoCompleteInteractor(getDataInjector().provideAutoCompleteNetController(), provideIODispatcher());
  }

  public LocationInteractor provideLocationInteractor() {
    return new LocationInteractor(getDataInjector().provideLocationController(provideExecutor()));
  }

  private DateFormatCommandHandler provideDateFormatCommandHandler() {
    return new DateFormatCommandHandler(provideLocalizableInteractor(), provideDateHelper());
  }

  /**
   * Takes the application context from the parameter, not from the context field, so it does not
   * depend on that field being set. The same CoreDataInjectorProvider cast applies and fails the
   * same way.
   */
  public SearchWidgetPresenter provideSearchWidgetPresenter(Context context) {
    return new SearchWidgetPresenter(
        provideSaveSearchInteractor(),
        provideSearchTracker(),
        provideLocalizableInteractor(),
        providePreferencesController(),
        provideResidentDiscountsController(),
        provideResultsPage(context),
        provideDynpackPage(),
        provideUpdateSearchInteractor(),
        provideUrlValidator(),
        providePaxAndClassSelectionPage(context),
        provideTrackerController(),
        provideClearMembershipInfoInteractor(),
        ((CoreDataInjectorProvider) (context.getApplicationContext())).getCoreDataDependenciesInjector().provideDefaultSettingsController(),
        provideABTestController(),
        provideConfigurationInjector().provideConfiguration()
    );
  }

  private SearchOptionsInteractor provideSearchOptionsInteractor(Activity activity) {
    return new SearchOptionsInteractor(
        provideLocalizableInteractor(),
        provideUrlValidator(),
        provideResourcesController(activity),
        provideABTestController()
    );
  }

  /**
   * Overrides the DomainInjector version so the dynpack URL interactor gets an
   * HttpCookieController over the data layer's cookie store. provideDynpackBuilder goes through
   * this override.
   */
  @Override
  public GetDynPackUrlInteractor provideGetDynPackUrlInteractor() {
    return new GetDynPackUrlInteractor(
        provideGetLocalizablesAdapter(),
        provideCrashlyticsController(),
        provideHttpCookieController(),
        provideTrackerController()
    );
  }

  /**
   * A new controller on every call, each wrapping the store returned by provideHttpCookieStore().
   */
  private CookieController provideHttpCookieController() {
    return new HttpCookieController(getDataInjector().provideHttpCookieStore());
  }

  public PrivacyPolicyPresenter providePrivacyPolicyPresenter(PrivacyPolicyPresenter.View view) {
    return new PrivacyPolicyPresenter(
        view,
        provideLocalizableInteractor(),
        provideTrackerController()
    );
  }

  public TACPresenter provideTACPresenter(TACPresenter.View view) {
    return new TACPresenter(
        view,
        getDataInjector().provideDownloadController(),
        providePdfController()
    );
  }

  public PdfController providePdfController() {
    return new PdfController(getDataInjector().provideFileProvider());
  }

  public FlightStatusTrackingMapper pideFlightStatusTrackingMapper() {
    return new FlightStatusTrackingMapper();
  }

  public OpenTicketStatusTrackerMapper provideOpenTicketStatusTrackerMapper() {
    return new OpenTicketStatusTrackerMapper();
  }

  /**
   * Both this presenter and its ProductsToSearchTypeModelMapper call
   * provideSmoothSearchPage(activity) separately, so one card receives two page references.
   */
  public SearchCardPresenter provideSearchCardPresenter(SearchCardPresenter.View view, Activity activity) {
    return new SearchCardPresenter(
        view,
        provideLocalizableInteractor(),
        provideSearchOptionsInteractor(activity),
        provideGetGreetingsInteractor(),
        provideExecutor(),
        provideABTestController(),
        provideTrackerController(),
        provideGetPrimeMembershipStatusInteractor(),
        provideSpecialDayInteractor(provideResourcesController(activity)),
        provideConfigurationInjector().provideConfiguration(),
        provideProductsToSearchTypeModelMapper(activity),
        provideSmoothSearchPage(activity)
    );
  }

  private ProductsToSearchTypeModelMapper provideProductsToSearchTypeModelMapper(Activity activity) {
    return new ProductsToSearchTypeModelMapper(
        provideABTestController(),
        provideLocalizableInteractor(),
        provideResourcesController(activity),
        provideGetPrimeMembershipStatusInteractor(),
        providePrimeFeaturesProvider(),
        provideHotelsUrlBuilder(),
        provideSmoothSearchPage(activity),
        provideDynpackPage(),
        provideHotelsAutoPage(activity),
        provideCarsPage(activity),
        provideStandardWebViewPage(),
        provideTrackerController()
    );
  }

  private GetGreetingsInteractor provideGetGreetingsInteractor() {
    return new GetGreetingsInteractor(
        provideDateHelper(),
        provideLocalizableInteractor(),
        getDataInjector().provideTravellerUserProfileRepository()
    );
  }

  /**
   * Every action builder is built up front on each call, even though a single deep link uses only
   * some of them. Many arguments share the ActionBuilder type, so a swap in order still compiles.
   * The order must match the DeeplinkInteractor constructor.
   */
  public DeeplinkInteractor provideDeeplinkInteractor(Activity activity) {
    return new DeeplinkInteractor(
        providePostExecutionThread(),
        getDataInjector().provideThreadExecutor(),
        provideGenericDeeplinkParamExtractorInterface(),
        provideTrackerController(),
        provideCreateUtmCookieInteractor(),
        provideSearchBuilder(activity),
        provideCarsBuilder(activity),
        provideHotelsBuilder(),
        provideDynpackBuilder(),
        providePrimeBuilder(activity),
        provideLocalizableInteractor(),
        provideLoginBuilder(activity),
        provideJoinUsBuilder(activity),
        provideAppRateBuilder(activity),
        provideMyTripsBuilder(activity),
        provideOpenUrlBuilder(),
        provideHomeBuilder(activity),
        providePersonalAreaBuilder(activity),
        new WalletModule().provideWalletBuilder(provideHomeWalletTabPage(activity), provideEmailExtractorHelper()),
        provideAppLinkHotelsBuilder(),
        provideChatbotBuilder(activity),
        provideResetPasswordBuilder(activity),
        provideAppLinkSearchBuilder(activity),
        provideOpenUniversalLinkWebviewBuilder(),
        provideCrashlyticsController()
    );
  }

  /**
   * Exposed only as Page<City>. The concrete SearchByMapPage is built over the given Activity.
   */
  public Page<City> provideSearchByMapPage(Activity activity) {
    return new SearchByMapPage(activity);
  }

  private ActionBuilder provideHomeBuilder(Activity activity) {
    return new HomeBuilder(provideHomeDeepLinkPage(activity), provideEmailExtractorHelper());
  }

  private ActionBuilder provideChatbotBuilder(Activity activity) {
    return new ChatbotBuilder(
        provideMyTripsPage(activity),
        provideGetBookingInteractor(),
        provideConversationDeepLinkPage(activity),
        provideEmailExtractorHelper()
    );
  }

  private ActionBuilder provideResetPasswordBuilder(Activity activity) {
    return new ResetPasswordBuilder(
        provideResetPasswordDeepLinkPage(activity),
        provideHomeDeepLinkPage(activity),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Each builder receives its own helper, built over whatever provideBase64Cipher() returns.
   */
  private EmailExtractorHelper provideEmailExtractorHelper() {
    return new EmailExtractorHelper(provideBase64Cipher());
  }

  private ActionBuilder provideMyTripsBuilder(Activity activity) {
    return new MyTripsBuilder(
        provideMyTripsPage(activity),
        provideImportTripDeepLinkPage(activity),
        provideMyTripDetailsDeepLinkPage(activity),
        provideEmailExtractorHelper()
    );
  }

  private ActionBuilder provideAppRateBuilder(Activity activity) {
    return new AppRateBuilder(provideAppRatePage(activity), provideAppRateFeedbackPage(activity), provideEmailExtractorHelper());
  }

  private ActionBuilder provideJoinUsBuilder(Activity activity) {
    return new JoinUsBuilder(provideJoinUsPage(activity), provideEmailExtractorHelper());
  }

  private ActionBuilder provideLoginBuilder(Activity activity) {
    return new LoginBuilder(provideLoginPage(activity), provideEmailExtractorHelper());
  }

  /**
   * Reads the default settings controller through the context field rather than the activity
   * argument. The field must be set even when a valid Activity is passed.
   */
  private ActionBuilder provideSearchBuilder(Activity activity) {
    return new SearchBuilder(
        provideSimpleCitiesRepository(),
        provideSearchPage(activity),
        ((CoreDataInjectorProvider) (context.getApplicationContext())).getCoreDataDependenciesInjector().provideDefaultSettingsController(),
        provideEmailExtractorHelper()
    );
  }

  private ActionBuilder provideCarsBuilder(Activity activity) {
    return new CarsBuilder(provideCarsPage(activity), provideEmailExtractorHelper());
  }

  private ActionBuilder provideHotelsBuilder() {
    return new HotelsBuilder(provideHotelsPage(), provideEmailExtractorHelper());
  }

  private ActionBuilder provideAppLinkHotelsBuilder() {
    return new AppLinkHotelsBuilder(
        provideHotelsPage(),
        provideHotelsUrlBuilder(),
        provideIsPrimeInteractor(),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Takes the same inputs, in the same order, as provideSearchBuilder. Keep the two in step when
   * the search page or the default settings source changes.
   */
  private ActionBuilder provideAppLinkSearchBuilder(Activity activity) {
    return new AppLinkSearchBuilder(
        provideSimpleCitiesRepository(),
        provideSearchPage(activity),
        ((CoreDataInjectorProvider) (context.getApplicationContext())).getCoreDataDependenciesInjector().provideDefaultSettingsController(),
        provideEmailExtractorHelper()
    );
  }

  private ActionBuilder provideOpenUrlBuilder() {
    return new OpenUrlBuilder(provideStandardWebViewPage(), provideEmailExtractorHelper());
  }

  private ActionBuilder provideOpenUniversalLinkWebviewBuilder() {
    return new OpenUniversalLinkWebviewBuilder(provideStandardWebViewPage(), provideEmailExtractorHelper());
  }

  /**
   * Receives provideBase64Cipher() directly as well as through its EmailExtractorHelper.
   */
  private ActionBuilder providePrimeBuilder(Activity activity) {
    return new PrimeActionBuilder(
        provideHomePrimeTabPage(activity),
        providePrimeOnboardingWelcomePage(activity),
        providePrimeFeaturesProvider(),
        provideHomeDeepLinkPage(activity),
        provideTrackerController(),
        provideSessionController(),
        provideBase64Cipher(),
        provideEmailExtractorHelper()
    );
  }

  private ActionBuilder providePersonalAreaBuilder(Activity activity) {
    return new PersonalAreaActionBuilder(
        provideAddPaymentMethodPage(activity),
        provideHomeDeepLinkPage(activity),
        provideSessionController(),
        provideTrackerController(),
        provideEmailExtractorHelper()
    );
  }

  /**
   * Unlike the other builders this one is public. It goes through
   * provideGetDynPackUrlInteractor(), so overriding that method in a subclass also changes this
   * builder.
   */
  public ActionBuilder provideDynpackBuilder() {
    return new DynpackBuilder(provideGetDynPackUrlInteractor(), provideDynpackPage(), provideEmailExtractorHelper());
  }

  /**
   * Private and not cached, so the latest search presenter, the search widget presenter and
   * SaveSearchInteractor's callers each end up with separate tracker instances.
   */
  private SearchTracker provideSearchTracker() {
    return new SearchTrackerImpl(provideTrackerController(), provideLocalizableInteractor());
  }

  public SearchTrackerHelperMapper provideSearchTrackHelperMapper() {
    return new SearchTrackerHelperMapper();
  }

  /**
   * Runs on the data injector's thread executor and reports back on the post-execution thread.
   * Callers receive results on that thread, not on the calling one.
   */
  public SaveSearchInteractor provideSaveSearchInteractor() {
    return new SaveSearchInteractor(
        provideSearchHandler(),
        provideCheckUserCredentialsInteractor(),
        provideSearchesNetController(),
        getDataInjector().provideStoredSearchMapper(),
        getDataInjector().provideThreadExecutor(),
        providePostExecutionThread(),
        getCoreDataDependenciesInjector().provideCrashlyticsController()
    );
  }

  /**
   * Returned as the Mapper interface, so callers depend only on mapping a Booking to a list of
   * card models. The market is read once when the mapper is built.
   */
  public Mapper<Booking, List<BookingDetailsCardUiModel>> provideBookingDetailsInsuranceCardMapper(Activity activity) {
    return new BookingDetailsInsuranceCardMapper(
        provideLocalizableInteractor(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideResourcesController(activity)
    );
  }
}
