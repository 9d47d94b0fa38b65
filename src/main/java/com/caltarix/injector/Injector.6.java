package com.caltarix.injector;

import android.app.Activity;
import android.content.Context;
import com.caltarix.ancillaries.handluggage.interactor.GetHandLuggagePriceInteractor;
import com.caltarix.bookingdetails.navigation.BookingDetailsPage;
import com.caltarix.bookingflow.ValidateCreditCardChecksum;
import com.caltarix.bookingflow.interactor.DoublePaymentInteractor;
import com.caltarix.bookingflow.interactor.SortPriceBreakdownItemsInteractor;
import com.caltarix.bookingflow.results.entity.FlightSearchResults;
import com.caltarix.bookingflow.results.interactor.GetFlightSearchResultsInteractor;
import com.caltarix.bookingflow.results.interactor.UpdateFlightSearchResultsInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.GetLeftTicketsCollapseInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.GetLeftTicketsDismissInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.GetTotalLeftTicketsInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.UpdateLeftTicketsCollapseInteractor;
import com.caltarix.bookingflow.ticketsleft.interactor.UpdateLeftTicketsDismissedInteractor;
import com.caltarix.data.di.CoreDataInjectorProvider;
import com.caltarix.dataodigeo.deeplink.GenericDeeplinkExtractor;
import com.caltarix.domain.bookingflow.data.ShoppingCartRepository;
import com.caltarix.domain.core.preferences.EndpointsController;
import com.caltarix.domain.core.storage.Store;
import com.caltarix.domain.deeplinks.GenericDeeplinkParamExtractorInterface;
import com.caltarix.domain.di.ConfigurationInjector;
import com.caltarix.domain.entities.Step;
import com.caltarix.domain.entities.geo.City;
import com.caltarix.domain.entities.shoppingcart.response.PricingBreakdown;
import com.caltarix.domain.google.GooglePlacesController;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.injector.adapter.seatslibrary.SeatsAbTestControllerAdapter;
import com.caltarix.injector.dependencies.SearchByMapDependenciesImpl;
import com.caltarix.presentation.bookingflow.payment.tracker.PaymentTracker;
import com.caltarix.presentation.bookingflow.pricebreakdown.PriceBreakdownWidgetPresenter;
import com.caltarix.presentation.bookingflow.pricebreakdown.mapper.PbdFooterMapper;
import com.caltarix.presentation.bookingflow.pricebreakdown.mapper.PbdSectionsMapper;
import com.caltarix.presentation.bookingflow.pricebreakdown.model.common.PbdSearchOptions;
import com.caltarix.presentation.bookingflow.results.NoResultsPresenter;
import com.caltarix.presentation.bookingflow.results.ResultsContainerPresenter;
import com.caltarix.presentation.bookingflow.summary.FreeCancellationViewPresenter;
import com.caltarix.presentation.bookingflow.summary.SummaryTravelWidgetPresenter;
import com.caltarix.presentation.bookingflow.summary.tracker.ViewItemTracker;
import com.caltarix.presentation.bookingflow.ticketsleft.LeftTicketsFunnelWidgetPresenter;
import com.caltarix.presentation.home.cards.customerservice.CustomerServiceHomeCardPresenter;
import com.caltarix.presentation.home.cards.customerservice.CustomerServiceHomeItemPresenter;
import com.caltarix.presentation.home.cards.ribbon.RibbonCardPresenter;
import com.caltarix.presentation.home.cards.ribbon.RibbonCardUiMapper;
import com.caltarix.presentation.home.cards.search.SearchCardProductsListPresenter;
import com.caltarix.presentation.home.cards.searchbymap.SearchByMapHomeCardPresenter;
import com.caltarix.presentation.myaccount.paymentmethods.AddCreditCardUiMapper;
import com.caltarix.presentation.myaccount.paymentmethods.AddPaymentMethodErrorUiMapper;
import com.caltarix.presentation.myaccount.paymentmethods.AddPaymentMethodValidationErrorUiMapper;
import com.caltarix.presentation.smoothsearch.SmoothSearchBringMeAnywhereItemPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchDestinationPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchItemGeolocationPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchItemPresenter;
import com.caltarix.presentation.smoothsearch.SmoothSearchPresenter;
import com.caltarix.presentation.smoothsearch.WidgetSmoothSearchPresenter;
import com.caltarix.presentation.smoothsearch.mapper.SmoothSearchUiModelMapper;
import com.caltarix.pricefreeze.summary.navigation.PriceFreezeSummaryPage;
import com.caltarix.prime.benefits.presentation.PrimeBenefitsCarouselPresenter;
import com.caltarix.prime.benefits.presentation.PrimeBenefitsFunnelPresenter;
import com.caltarix.searchbymap.di.SearchByMapDependencies;
import com.caltarix.searchbymap.di.SearchByMapInjector;
import com.caltarix.seats.ab.SeatsAbTestController;
import com.caltarix.validations.CreditCardValidator;
import com.caltarix.weekenddeals.data.FlightSuggestionsRepository;

import java.lang.ref.WeakReference;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;

/**
 * Base for the app's hand-written object graph. Almost every provide method builds a fresh
 * instance on each call, so two callers never share a presenter, mapper or interactor unless this
 * class caches it; only the search-by-map injector is cached here. The public fields context,
 * dataInjector and configurationInjector are read directly by several providers and must be set
 * before any of them run, or those calls throw NullPointerException.
 */
public abstract class Injector extends DomainInjector {

  public Context context;

  private SearchByMapInjector searchByMapInjector;

  public DataInjector dataInjector;

  public ConfigurationInjector configurationInjector;

  private AddCreditCardUiMapper provideAddPaymentMethodUiMapper() {
    return new AddCreditCardUiMapper(provideLocalizableInteractor());
  }

  public GenericDeeplinkParamExtractorInterface provideGenericDeeplinkParamExtractorInterface() {
    return new GenericDeeplinkExtractor();
  }

  private CreditCardValidator provideCreditCardValidator() {
    return new CreditCardValidator(provideValidateCreditCardChecksum());
  }

  private ValidateCreditCardChecksum provideValidateCreditCardChecksum() {
    return new ValidateCreditCardChecksum();
  }

  private AddPaymentMethodValidationErrorUiMapper provideAddPaymentMethodValidationErrorUiMapper() {
    return new AddPaymentMethodValidationErrorUiMapper(provideLocalizableInteractor());
  }

  private AddPaymentMethodErrorUiMapper provideAddPaymentMethodErrorUiMapper() {
    return new AddPaymentMethodErrorUiMapper(provideLocalizableInteractor());
  }

  public SummaryTravelWidgetPresenter provideSummaryTravelWidgetPresenter(
      SummaryTravelWidgetPresenter.View view) {
    return new SummaryTravelWidgetPresenter(view, provideABTestController(),
        provideLocalizableInteractor(), getDataInjector().provideVinInfoRepository(),
        provideGetTotalLeftTicketsInteractor());
  }

  public SmoothSearchDestinationPresenter provideSmoothSearchDestinationPresenter(
      Activity activity) {
    return new SmoothSearchDestinationPresenter(provideGetRecentSearchesInteractor(),
        provideUpdateRecentSearchesInteractor(), provideSmoothSearchUiModelMapper(),
        provideLocationRepository(activity), provideExecutor(), provideSearchByMapPage(activity),
        providePrimeDealsExposedTracker());
  }

  public SmoothSearchUiModelMapper provideSmoothSearchUiModelMapper() {
    // Casts the context field itself, not its application context. Whatever object is stored in
    // context must implement CoreDataInjectorProvider, or this throws ClassCastException.
    return new SmoothSearchUiModelMapper(provideLocalizableInteractor(), provideABTestController(),
        ((CoreDataInjectorProvider) context).getCoreDataDependenciesInjector()
            .provideDefaultSettingsController(),
        getDataInjector().providePlayServices());
  }

  public SmoothSearchPresenter provideSmoothSearchPresenter(Activity activity) {
    // Only a WeakReference to the Activity goes in, so the presenter does not keep a finished
    // Activity reachable. get() can return null once the Activity has been collected.
    return new SmoothSearchPresenter(new WeakReference<>(activity),
        provideSmoothSearchFormPage(activity), providePreferencesController(),
        ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector()
            .provideDefaultSettingsController(), provideABTestController(),
        provideTrackerController());
  }

  private SortPriceBreakdownItemsInteractor providePriceBreakdownSorted() {
    return new SortPriceBreakdownItemsInteractor();
  }

  /**
   * The caller supplies the coroutine scope and so decides how long the presenter's coroutine work
   * can run. The view is held only weakly.
   */
  public WidgetSmoothSearchPresenter provideWidgetSmoothSearchPresenter(
      WidgetSmoothSearchPresenter.View view, CoroutineScope scope) {
    return new WidgetSmoothSearchPresenter(new WeakReference<>(view), scope,
        provideAutoCompleteInteractor(), provideLocalizableInteractor(),
        provideSmoothSearchResourcesProvider());
  }

  public SmoothSearchItemPresenter provideSmoothSearchItemPresenter(
      SmoothSearchItemPresenter.View view) {
    return new SmoothSearchItemPresenter(new WeakReference<>(view));
  }

  public SmoothSearchItemGeolocationPresenter provideSmoothSearchItemGeolocationPresenter(
      SmoothSearchItemGeolocationPresenter.View view, boolean bringMeAnywhereActive) {
    // bringMeAnywhereActive is fixed when the presenter is built. A change needs a new presenter.
    return new SmoothSearchItemGeolocationPresenter(new WeakReference<>(view),
        bringMeAnywhereActive, provideLocalizableInteractor(), provideLocationInteractor());
  }

  public FreeCancellationViewPresenter provideFreeCancellationViewPresenter(
      FreeCancellationViewPresenter.View view) {
    return new FreeCancellationViewPresenter(view, provideLocalizableInteractor());
  }

  public LeftTicketsFunnelWidgetPresenter provideLeftTicketsCounterPresenter(
      LeftTicketsFunnelWidgetPresenter.View view) {
    return new LeftTicketsFunnelWidgetPresenter(view, provideLocalizableInteractor(),
        provideGetLeftTicketsInteractor(), provideUpdateLeftTicketsDismissedInteractor(),
        provideIsLeftTicketsDismissInteractor(), provideUpdateLeftTicketsCollapseInteractor(),
        provideIsLeftTicketsCollapseInteractor(), provideABTestController(),
        provideTrackerController());
  }

  private GetTotalLeftTicketsInteractor provideGetLeftTicketsInteractor() {
    return new GetTotalLeftTicketsInteractor(getDataInjector().provideLeftTicketsRepository());
  }

  private GetLeftTicketsDismissInteractor provideIsLeftTicketsDismissInteractor() {
    return new GetLeftTicketsDismissInteractor(getDataInjector().provideLeftTicketsRepository());
  }

  private GetLeftTicketsCollapseInteractor provideIsLeftTicketsCollapseInteractor() {
    return new GetLeftTicketsCollapseInteractor(getDataInjector().provideLeftTicketsRepository());
  }

  private UpdateLeftTicketsDismissedInteractor provideUpdateLeftTicketsDismissedInteractor() {
    return new UpdateLeftTicketsDismissedInteractor(
        getDataInjector().provideLeftTicketsRepository());
  }

  private UpdateLeftTicketsCollapseInteractor provideUpdateLeftTicketsCollapseInteractor() {
    return new UpdateLeftTicketsCollapseInteractor(
        getDataInjector().provideLeftTicketsRepository());
  }

  public GetHandLuggagePriceInteractor provideGetHandLuggagePriceInteractor() {
    return new GetHandLuggagePriceInteractor(getDataInjector().provideItineraryRepositoryPrePurchase(),
        getDataInjector().provideHandLuggageRepository(),
        getDataInjector().provideSearchRepository(),
        getDataInjector().providePriorityBoardingAllowList());
  }

  private GetTotalLeftTicketsInteractor provideGetTotalLeftTicketsInteractor() {
    return new GetTotalLeftTicketsInteractor(getDataInjector().provideLeftTicketsRepository());
  }

  public PrimeBenefitsCarouselPresenter provideBenefitsCarouselPresenter(
      PrimeBenefitsCarouselPresenter.View view, Activity activity) {
    return getPrimeInjector().provideBenefitsCarouselPresenter(view, activity);
  }

  public PrimeBenefitsFunnelPresenter providePrimeBenefitsFunnelPresenter(
      PrimeBenefitsFunnelPresenter.View view) {
    return getPrimeInjector().providePrimeBenefitsFunnelPresenter(view);
  }

  public GooglePlacesController provideGooglePlacesController() {
    return getDataInjector().provideGooglePlacesController();
  }

  public EndpointsController provideEndpointsController() {
    // Casts the application context, so the Application, not the Activity or other context held in
    // the field, must implement CoreDataInjectorProvider.
    return ((CoreDataInjectorProvider) context.getApplicationContext()).getCoreDataDependenciesInjector()
        .provideEndpointsController();
  }

  /**
   * searchId is a boxed Long and is passed straight through without unboxing, so a null value
   * reaches the presenter without failing here. primeMembershipPrice is a primitive long and
   * cannot be null.
   */
  public PriceBreakdownWidgetPresenter provideNewPriceBreakdownWidgetPresenter(
      PriceBreakdownWidgetPresenter.View view, PricingBreakdown pricingBreakdown,
      long primeMembershipPrice, Step step, PbdSearchOptions pbdSearchOptions,
      Activity activity, Long searchId) {
    // The current market is read from the configuration each time this runs, so each presenter
    // gets the market in effect when it was built. The two mappers get the same activity as the
    // resources provider.
    return new PriceBreakdownWidgetPresenter(view, provideLocalizableInteractor(),
        provideGetPrimeMembershipStatusInteractor(), provideTotalPriceCalculatorInteractor(),
        provideDoublePaymentInteractor(), providePrimeFunnelResourcesProvider(activity),
        providePbdSectionsMapper(activity), providePbdFooterMapper(activity), pricingBreakdown,
        primeMembershipPrice, step, pbdSearchOptions, provideTrackerController(),
        searchId, configurationInjector.provideConfiguration().getCurrentMarket(),
        provideExecutor());
  }

  public DoublePaymentInteractor provideDoublePaymentInteractor() {
    return new DoublePaymentInteractor(provideGetAvailableInsurancesInteractor(),
        provideABTestController());
  }

  public PbdSectionsMapper providePbdSectionsMapper(Activity activity) {
    return new PbdSectionsMapper(provideABTestController(),
        provideResourcesController(activity), provideLocalizableInteractor(),
        provideInsuranceWidgetV2CmsProvider(),
        configurationInjector.provideConfiguration().getCurrentMarket(),
        provideCrashlyticsController(), provideBookingFlowRepository(),
        getDataInjector().provideBaggageInformationRepository());
  }

  public PbdFooterMapper providePbdFooterMapper(Activity activity) {
    return new PbdFooterMapper(provideLocalizableInteractor(),
        configurationInjector.provideConfiguration().getCurrentMarket(), provideDateHelper(),
        provideResourcesController(activity), provideUiAndroidDependencies().provideConfigurationInjector().provideConfiguration());
  }

  public FlightSuggestionsRepository provideFlightSuggestionsRepository() {
    return getDataInjector().provideFlightSuggestionsRepository(provideDateHelper());
  }

  /**
   * Built on the first call and reused after that, so every search-by-map screen sees the same
   * injector and dependencies. The null check is not synchronized, so the single-instance rule
   * holds only when the first calls come from one thread.
   */
  public SearchByMapInjector getSearchByMapInjector() {
    if (searchByMapInjector == null) {
      searchByMapInjector = new SearchByMapInjector(provideSearchByMapDependencies(),
          provideGetLocalizablesAdapter());
    }
    return searchByMapInjector;
  }

  /**
   * Hands this whole injector to the dependencies object rather than copying values out of it. It
   * is called only from the lazy getter, so in practice it runs once.
   */
  private SearchByMapDependencies provideSearchByMapDependencies() {
    return new SearchByMapDependenciesImpl(this);
  }

  public Store<City> provideManualLocationStore() {
    return getDataInjector().provideManualLocationStore();
  }

  public SearchByMapHomeCardPresenter provideSearchByMapHomeCardPresenter(Activity activity,
      SearchByMapHomeCardPresenter.View view) {
    return new SearchByMapHomeCardPresenter(provideLocalizableInteractor(), view,
        provideSearchByMapPage(activity), provideTrackerController());
  }

  public SmoothSearchBringMeAnywhereItemPresenter provideSmoothSearchBringMeAnywhereItemPresenter(
      SmoothSearchBringMeAnywhereItemPresenter.View view) {
    return new SmoothSearchBringMeAnywhereItemPresenter(view, provideLocalizableInteractor(),
        provideTrackerController());
  }

  public RibbonCardPresenter provideRibbonHomeCardPresenter(
      RibbonCardPresenter.View view, Activity activity) {
    return new RibbonCardPresenter(view, provideRibbonCardUiMapper(activity),
        provideTrackerController(), provideSmoothSearchPage(activity));
  }

  private RibbonCardUiMapper provideRibbonCardUiMapper(Activity activity) {
    // The special-day interactor gets a resources controller made from the same activity as the
    // resource provider, so both read the same activity's resources.
    return new RibbonCardUiMapper(provideRibbonCardResourceProvider(activity),
        provideSpecialDayInteractor(provideResourcesController(activity)));
  }

  public CustomerServiceHomeItemPresenter provideCustomerServiceHomeItemPresenter(
      CustomerServiceHomeItemPresenter.View view) {
    // Reads the dataInjector field directly rather than through getDataInjector(), so the field
    // must already be set when this runs.
    return new CustomerServiceHomeItemPresenter(new WeakReference<>(view),
        provideLocalizableInteractor(), provideCustomerServiceResourceProvider(),
        provideTrackerController(), provideTrackerManager(), provideSessionController(),
        dataInjector.provideIsPrimeInteractor(), provideExecutor());
  }

  public CustomerServiceHomeCardPresenter provideCustomerServiceHomeCardPresenter(
      Activity activity, CustomerServiceHomeCardPresenter.View view) {
    return new CustomerServiceHomeCardPresenter(new WeakReference<>(view),
        provideLocalizableInteractor(), provideCustomerCarePage(activity),
        provideTrackerController(), provideCreateHelpCenterUrlInteractor(), provideABTestController());
  }

  public SearchCardProductsListPresenter provideSearchCardProductListPresenter(
      SearchCardProductsListPresenter.View view, Activity activity) {
    return new SearchCardProductsListPresenter(new WeakReference<>(view),
        provideSearchOptionsInteractor(activity), provideExecutor(),
        provideProductsToSearchTypeModelMapper(activity), provideLocalizableInteractor(),
        provideTrackerController());
  }

  /**
   * The context parameter shadows the context field. The home deep-link page is built from the
   * caller's context, not the injector's.
   */
  public NoResultsPresenter provideNoResultsPresenter(Context context, NoResultsPresenter.View view) {
    return new NoResultsPresenter(view, provideTrackerController(), provideABTestController(),
        provideHomeDeepLinkPage(context), provideGetFlightSearchResultsInteractor(), provideUpdateFlightSearchResultsInteractor());
  }

  public UpdateFlightSearchResultsInteractor provideUpdateFlightSearchResultsInteractor() {
    return new UpdateFlightSearchResultsInteractor(getDataInjector().provideFlightSearchResultsRepository());
  }

  /**
   * GetFlightSearchResultsInteractor is returned as a Kotlin Function0, so callers only see a
   * no-argument call that yields FlightSearchResults. Each call builds a new interactor over the
   * repository given by the data injector.
   */
  public Function0<FlightSearchResults> provideGetFlightSearchResultsInteractor() {
    return  new GetFlightSearchResultsInteractor(getDataInjector().provideFlightSearchResultsRepository());
  }

  /**
   * The pre-purchase and post-purchase adapters share the general A/B test controller. They differ
   * only in the load-seat-map controller and the seat widget controller, so keep those two pairs
   * matched to their flow.
   */
  public SeatsAbTestController providePrePurchaseSeatsAbTestController() {
    return new SeatsAbTestControllerAdapter(
        getDataInjector().provideLoadSeatMapPrePurchaseAbTestController(),
        getDataInjector().provideABTestController(),
        getDataInjector().provideSeatWidgetAbTestController());
  }

  public SeatsAbTestController providePostPurchaseSeatsAbTestController() {
    return new SeatsAbTestControllerAdapter(
        getDataInjector().provideLoadSeatMapPostPurchaseAbTestController(),
        getDataInjector().provideABTestController(),
        getDataInjector().providePostBookingSeatWidgetAbTestController());
  }

  public ResultsContainerPresenter provideResultsContainerPresenter(
      ResultsContainerPresenter.View view, Activity activity) {
    // The constructor takes its arguments by position. Keep this list in step with it when a
    // dependency is added or removed. The special-day interactor is built from this activity's
    // resources controller.
    return new ResultsContainerPresenter(
        view,
        provideExecutor(),
        provideGetPrimeMembershipStatusInteractor(),
        providePrimeFeaturesProvider(),
        provideABTestController(),
        provideTrackerController(),
        provideLocalizableInteractor(),
        providePreferencesController(),
        provideClearDualPriceSelectionInteractor(),
        provideClearSubscriptionToNewsletterInteractor(),
        provideClearMembershipReceiverInteractor(),
        provideExposedPrimeFreeTrialTracker(),
        provideTrackerManager(),
        providePrimeDealsTracker(),
        provideConfigurationInjector().provideConfiguration(),
        provideUpdateTotalLeftTicketsInteractor(),
        providePricingBreakdownModeRepository(),
        provideGetFlightSearchResultsInteractor(),
        provideUpdateFlightSearchResultsInteractor(),
        provideCrashlyticsController(),
        provideSpecialDayInteractor(provideResourcesController(activity)));
  }

  /**
   * Dispatchers.IO from Java. It is meant for blocking I/O work and is shared by everything that
   * asks this injector for it.
   */
  @Override
  public CoroutineDispatcher provideIODispatcher() {
    return Dispatchers.getIO();
  }

  /**
   * Dispatchers.Default from Java. It is meant for CPU-bound work, not blocking calls.
   */
  public CoroutineDispatcher provideDefaultDispatcher() {
    return Dispatchers.getDefault();
  }

  private PaymentTracker providePaymentTracker() {
    return new PaymentTracker(provideSearchRepository(),
        provideTrackerController(),
        getDataInjector().provideItineraryRepositoryPrePurchase(),
        provideExecutor());
  }

  private ViewItemTracker provideViewItemTracker() {
    return new ViewItemTracker(provideSearchRepository(),
        provideTrackerController(),
        getDataInjector().provideItineraryRepositoryPrePurchase(),
        provideExecutor());
  }

  public ShoppingCartRepository provideShoppingCartRepository() {
    // Delegates to the dataInjector field, so whether callers share one repository depends on the
    // data injector, not on this class.
    return dataInjector.provideShoppingCartRepository();
  }

  public Page<String> provideBookingDetailsPage(Activity activity) {
    // A new page bound to the given activity on each call. Do not keep it past that activity's
    // lifetime.
    return new BookingDetailsPage(activity);
  }

  @Override
  public AutoPage<String> providePriceFreezeSummaryPage(Context context) {
    return new PriceFreezeSummaryPage(context);
  }
}
