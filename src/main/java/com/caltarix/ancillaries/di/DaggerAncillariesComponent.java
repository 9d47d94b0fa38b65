/*
 * Builds the ancillaries feature's object graph with Dagger. A Builder collects twelve required
 * collaborators, and the component turns them into presenters, interactors and repositories. Four
 * nested builder and implementation pairs create short-lived child graphs: the seat screen, the
 * check-in funnel with its toolbar, the result screen and the seat selection view. Each child
 * graph reads the parent's private fields for shared collaborators, and each inject call builds a
 * fresh presenter with freshly built interactors and repositories. Only three bindings are cached
 * per component, through DoubleCheck: the check-in funnel page producer, its mock variant and the
 * current market. Values from the common domain, common data and seats library components are
 * fetched on demand, and a null result is rejected each time.
 */
package com.caltarix.ancillaries.di;

import android.app.Activity;
import android.content.Context;

import com.caltarix.ancillaries.data.datasources.AncillariesAddedMemorySourceImpl;
import com.caltarix.ancillaries.data.datasources.AncillariesFunnelInfoMemoryStorageSourceImpl;
import com.caltarix.ancillaries.data.datasources.AncillariesFunnelInfoMemoryStorageSourceImpl_Factory;
import com.caltarix.ancillaries.data.repository.AncillariesAddedRepositoryImpl;
import com.caltarix.ancillaries.data.repository.AncillariesFunnelInfoRepositoryImpl;
import com.caltarix.ancillaries.data.repository.AncillariesFunnelInfoRepositoryImpl_Factory;
import com.caltarix.ancillaries.di.checkin.CheckInAncillariesModule;
import com.caltarix.ancillaries.di.checkin.CheckInAncillariesModule_CheckinPageFactory;
import com.caltarix.ancillaries.di.checkin.CheckInAncillariesModule_ProvidesCheckinFunnelPageFactory;
import com.caltarix.ancillaries.di.checkin.CheckInAncillariesSubComponent;
import com.caltarix.ancillaries.di.results.ResultsModule;
import com.caltarix.ancillaries.di.results.ResultsModule_ProvideResultPresenterFactory;
import com.caltarix.ancillaries.di.results.ResultsModule_ProvideResultTrackerFactory;
import com.caltarix.ancillaries.di.results.ResultsSubComponent;
import com.caltarix.ancillaries.di.seatsscreen.SeatScreenViewV2Module;
import com.caltarix.ancillaries.di.seatsscreen.SeatScreenViewV2Module_ProvideMapNavigatorPageFactory;
import com.caltarix.ancillaries.di.seatsscreen.SeatScreenViewV2Subcomponent;
import com.caltarix.ancillaries.di.seatsselection.SeatsSelectionViewModule;
import com.caltarix.ancillaries.di.seatsselection.SeatsSelectionViewModule_ProvideMapNavigatorPageFactory;
import com.caltarix.ancillaries.di.seatsselection.SeatsSelectionViewSubComponent;
import com.caltarix.ancillaries.domain.ab.AncillariesABTestControllerImpl;
import com.caltarix.ancillaries.domain.interactor.booking.GetAncillariesBookingInteractor;
import com.caltarix.ancillaries.domain.interactor.common.CalculatePriceInteractor;
import com.caltarix.ancillaries.domain.interactor.common.CheckSelectedAncillariesModifiedInteractor;
import com.caltarix.ancillaries.domain.interactor.common.ClearCheckinMicroFunnelInfoInteractor;
import com.caltarix.ancillaries.domain.interactor.common.GetAncillariesFunnelInfoInteractor;
import com.caltarix.ancillaries.domain.interactor.common.PreparePostPurchaseAncillariesFunnelInteractor;
import com.caltarix.ancillaries.domain.interactor.common.PreparePostPurchaseAncillariesFunnelInteractor_Factory;
import com.caltarix.ancillaries.domain.interactor.common.PrepareSeatSelectionPageInteractor;
import com.caltarix.ancillaries.domain.interactor.common.SetSeatsPaymentResponseInteractor;
import com.caltarix.ancillaries.domain.interactor.common.UpdateAncillariesInteractorInterface;
import com.caltarix.ancillaries.domain.interactor.seats.AncillariesSeatsSelectedInteractor;
import com.caltarix.ancillaries.domain.interactor.seats.GetBookingFlowTravellersInteractor;
import com.caltarix.ancillaries.domain.interactor.shoppingbasket.AddAncillariesForPurchaseInteractor;
import com.caltarix.ancillaries.domain.interactor.shoppingcart.GetCurrentBookingIdInteractor;
import com.caltarix.ancillaries.domain.repository.booking.AncillariesBookingsRepositoryImpl;
import com.caltarix.ancillaries.domain.repository.bookingflow.AncillariesBookingFlowTravellersRepository;
import com.caltarix.ancillaries.domain.repository.seats.AncillariesSeatsSelectedRepository;
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesShoppingBasketRepository;
import com.caltarix.ancillaries.domain.repository.shoppingbasket.AncillariesVisitRepository;
import com.caltarix.ancillaries.domain.repository.shoppingcart.AncillariesShoppingCartRepository;
import com.caltarix.ancillaries.presentation.checkin.CheckInAncillariesFunnelPresenter;
import com.caltarix.ancillaries.presentation.checkin.CheckinAncillariesFunnelToolbarPresenter;
import com.caltarix.ancillaries.presentation.checkin.ResultPresenter;
import com.caltarix.ancillaries.presentation.checkin.SeatSelectionPresenter;
import com.caltarix.ancillaries.presentation.checkin.cms.AncillariesMenuFunnelCMSProviderImpl;
import com.caltarix.ancillaries.presentation.checkin.cms.ConfirmationScreenCMSProviderImpl;
import com.caltarix.ancillaries.presentation.checkin.cms.SeatSelectionCmsProviderImpl;
import com.caltarix.ancillaries.presentation.checkin.mapper.MicroFunnelResultMapper;
import com.caltarix.ancillaries.presentation.checkin.tracker.ResultTracker;
import com.caltarix.ancillaries.presentation.checkin.tracker.SeatSelectionPresenterTrackerImpl;
import com.caltarix.ancillaries.presentation.seatscreen.SeatScreenPresenter;
import com.caltarix.ancillaries.presentation.seatscreen.cms.SeatScreenCmsProviderImpl;
import com.caltarix.ancillaries.presentation.seatscreen.tracker.SeatPageTrackingImpl;
import com.caltarix.ancillaries.presentation.view.bottombar.AncillariesTotalPriceWidget;
import com.caltarix.ancillaries.presentation.view.bottombar.AncillariesTotalPriceWidget_MembersInjector;
import com.caltarix.ancillaries.presentation.view.checkin.CheckInAncillariesFunnel;
import com.caltarix.ancillaries.presentation.view.checkin.CheckInAncillariesFunnel_MembersInjector;
import com.caltarix.ancillaries.presentation.view.checkin.CheckinAncillariesFunnelToolbar;
import com.caltarix.ancillaries.presentation.view.checkin.CheckinAncillariesFunnelToolbar_MembersInjector;
import com.caltarix.ancillaries.presentation.view.checkin.ResultView;
import com.caltarix.ancillaries.presentation.view.checkin.ResultView_MembersInjector;
import com.caltarix.ancillaries.presentation.view.checkin.SeatsSelectionView;
import com.caltarix.ancillaries.presentation.view.checkin.SeatsSelectionView_MembersInjector;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelNavigator;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.CheckInAncillariesFunnelPage;
import com.caltarix.ancillaries.presentation.view.checkin.navigation.SeatSelectedParameter;
import com.caltarix.ancillaries.presentation.view.checkin.resources.ResourceProviderImpl;
import com.caltarix.ancillaries.presentation.view.seatscreen.SeatScreenViewV2;
import com.caltarix.ancillaries.presentation.view.seatscreen.SeatScreenViewV2_MembersInjector;
import com.caltarix.data.di.CommonDataComponent;
import com.caltarix.data.storage.PreferencesController;
import com.caltarix.domain.booking.BookingsRepository;
import com.caltarix.domain.core.Executor;
import com.caltarix.domain.di.common.CommonDomainComponent;
import com.caltarix.domain.entities.Configuration;
import com.caltarix.domain.entities.Market;
import com.caltarix.domain.navigation.AutoPage;
import com.caltarix.domain.navigation.Page;
import com.caltarix.presentation.ancillaries.models.AncillariesSelectedParameters;
import com.caltarix.presentation.bookingflow.funnel.BookingFunnelContainerView;
import com.caltarix.seats.di.SeatsLibraryComponent;
import com.caltarix.seats.domain.interactor.SeatsAvailableInteractor;
import com.caltarix.ui.bookingflow.funnel.BookingFunnelStep;
import com.caltarix.ui.utils.PhoneCallProvider;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Root graph. The constructor stores the builder's inputs, then initialize() creates the provider
 * fields. The child builders returned by the four builder methods build child graphs that read
 * this instance's fields directly.
 */
public final class DaggerAncillariesComponent implements AncillariesComponent {
  /**
   * Self-reference handed to each child builder. Because the child classes are nested here, they
   * can read this instance's private fields, such as the repositories and the common components.
   */
  private final DaggerAncillariesComponent ancillariesComponent = this;

  /**
   * Cached by DoubleCheck in initialize(). Both checkinFunnelPageProducer() and the check-in child
   * graph's funnel page read this same provider, so they share one function per component.
   */
  private Provider<Function1<Context, AutoPage<Pair<String, Function0<Unit>>>>> provideCheckinFunnelPageProvider;

  /**
   * Bridges to the common data component's configuration. Its only consumer is the cached market
   * provider.
   */
  private Provider<Configuration> configurationProvider;

  /**
   * Memoized: the market is derived once, on the first get(), and then reused by every
   * CalculatePriceInteractor this component hands out. A configuration change after that first
   * read is not reflected here.
   */
  private Provider<Market> provideCurrentMarketProvider;

  /**
   * Built from the same executor, interactor and seats providers as the real funnel page provider,
   * but through a separate factory and a separate cache. The two producers are therefore distinct
   * objects.
   */
  private Provider<Function1<Context, AutoPage<Pair<String, Function0<Unit>>>>> provideCheckinFunnelMockPageProvider;

  /**
   * Unscoped bridge to the common data component's preferences controller, and the first link of
   * the funnel-info provider chain.
   */
  private Provider<PreferencesController> preferencesControllerProvider;

  /**
   * Second link of the chain: a provider of storage sources built around the preferences
   * controller provider above.
   */
  private Provider<AncillariesFunnelInfoMemoryStorageSourceImpl> ancillariesFunnelInfoMemoryStorageSourceImplProvider;

  /**
   * Third link of the chain: a provider of funnel-info repositories over the storage source
   * provider above.
   */
  private Provider<AncillariesFunnelInfoRepositoryImpl> ancillariesFunnelInfoRepositoryImplProvider;

  /**
   * Bridge to the common domain component's async executor. It is passed to both funnel page
   * factories.
   */
  private Provider<Executor> asyncExecutorProvider;

  /**
   * Consumed only by the two funnel page factories in initialize().
   */
  private Provider<PreparePostPurchaseAncillariesFunnelInteractor> preparePostPurchaseAncillariesFunnelInteractorProvider;

  /**
   * Delegates to the seats library component. That component is not kept in a field, so after
   * construction this provider is the only way this component reaches it.
   */
  private Provider<SeatsAvailableInteractor> seatsAvailableInteractorProvider;

  /**
   * Supplies the executor, localizables and tracker controller for the presenters in the child
   * graphs. Its getters are called again for each object built.
   */
  private final CommonDomainComponent commonDomainComponent;

  /**
   * Passed by reference into every GetBookingFlowTravellersInteractor built by a seat screen child
   * graph.
   */
  private final AncillariesBookingFlowTravellersRepository ancillariesBookingFlowTravellersRepository;

  /**
   * Wrapped in a new AncillariesBookingsRepositoryImpl on each call to
   * ancillariesBookingsRepositoryImpl().
   */
  private final BookingsRepository seatsBookingRepository;

  /**
   * Handed unchanged to every SeatScreenPresenter. The component never wraps or replaces it.
   */
  private final UpdateAncillariesInteractorInterface updateAncillariesInteractor;

  /**
   * Backs the GetCurrentBookingIdInteractor built for each seat screen presenter.
   */
  private final AncillariesShoppingCartRepository ancillariesShoppingCartRepository;

  /**
   * Supplies the AB test controller, preferences controller, configuration and crash reporting
   * controller used across this component and its child graphs.
   */
  private final CommonDataComponent commonDataComponent;

  /**
   * Shared by reference between the seat screen and seat selection graphs, and by
   * PrepareSeatSelectionPageInteractor in the check-in graph. All of those screens therefore work
   * against the same selected-seats repository instance.
   */
  private final AncillariesSeatsSelectedRepository ancillariesSeatsSelectedRepository;

  /**
   * Caller-supplied function from an Activity to the check-in page. It is passed, together with
   * the child graph's activity, to CheckInAncillariesModule's check-in page factory.
   */
  private final Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>> checkinPageProducer;

  /**
   * Injected as-is into every ResultView built by a result child graph.
   */
  private final PhoneCallProvider phoneCallProvider;

  /**
   * The module instance created in Builder.build(). It is kept so ancillariesSeatScreenView() and
   * initialize() can call its provision methods.
   */
  private final AncillariesModule ancillariesModule;

  /**
   * Consumed only by AddAncillariesForPurchaseInteractor in the seat selection graph.
   */
  private final AncillariesShoppingBasketRepository ancillariesShoppingBasketRepository;

  /**
   * Consumed only by AddAncillariesForPurchaseInteractor in the seat selection graph, alongside
   * the shopping basket repository.
   */
  private final AncillariesVisitRepository ancillariesVisitRepository;

  /**
   * Private: instances come only from Builder.build(). That method has already rejected null and
   * missing inputs, so no parameter is null here.
   */
  private DaggerAncillariesComponent(AncillariesModule ancillariesModuleParam,
      CommonDomainComponent commonDomainComponentParam,
      CommonDataComponent commonDataComponentParam,
      SeatsLibraryComponent seatsLibraryComponentParam,
      AncillariesVisitRepository ancillariesVisitRepositoryParam,
      AncillariesShoppingBasketRepository ancillariesShoppingBasketRepositoryParam,
      AncillariesSeatsSelectedRepository ancillariesSeatsSelectedRepositoryParam,
      Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>> checkinPageProducerParam,
      AncillariesBookingFlowTravellersRepository ancillariesBookingFlowTravellersRepositoryParam,
      BookingsRepository seatsBookingRepositoryParam,
      UpdateAncillariesInteractorInterface updateAncillariesInteractorParam,
      AncillariesShoppingCartRepository ancillariesShoppingCartRepositoryParam,
      PhoneCallProvider phoneCallProviderParam) {
    // The direct references are stored first. The provider fields stay null until initialize()
    // returns, so nothing that calls get() on them may run earlier in construction.
    this.ancillariesModule = ancillariesModuleParam;
    this.commonDomainComponent = commonDomainComponentParam;
    this.ancillariesBookingFlowTravellersRepository = ancillariesBookingFlowTravellersRepositoryParam;
    this.updateAncillariesInteractor = updateAncillariesInteractorParam;
    this.ancillariesShoppingCartRepository = ancillariesShoppingCartRepositoryParam;
    this.commonDataComponent = commonDataComponentParam;
    this.ancillariesSeatsSelectedRepository = ancillariesSeatsSelectedRepositoryParam;
    this.checkinPageProducer = checkinPageProducerParam;
    this.seatsBookingRepository = seatsBookingRepositoryParam;
    this.phoneCallProvider = phoneCallProviderParam;
    this.ancillariesShoppingBasketRepository = ancillariesShoppingBasketRepositoryParam;
    this.ancillariesVisitRepository = ancillariesVisitRepositoryParam;
    // Assigns every provider field; this is the only place they are set, and each component
    // instance gets its own set.
    initialize(ancillariesModuleParam, commonDomainComponentParam, commonDataComponentParam, seatsLibraryComponentParam, ancillariesVisitRepositoryParam, ancillariesShoppingBasketRepositoryParam, ancillariesSeatsSelectedRepositoryParam, checkinPageProducerParam, ancillariesBookingFlowTravellersRepositoryParam, seatsBookingRepositoryParam, updateAncillariesInteractorParam, ancillariesShoppingCartRepositoryParam, phoneCallProviderParam);

  }

  /**
   * Callers must call every setter on the returned builder before build(), or build() throws.
   */
  public static AncillariesComponent.Builder builder() {
    return new Builder();
  }

  /**
   * A new wrapper on each call around the common data component's AB test controller.
   * checkNotNullFromComponent throws NullPointerException if that getter returns null.
   */
  private AncillariesABTestControllerImpl ancillariesABTestControllerImpl() {
    return new AncillariesABTestControllerImpl(Preconditions.checkNotNullFromComponent(commonDataComponent.getAbTestController()));
  }

  /**
   * Unscoped: each call builds a new resource provider with its own AB test wrapper. It is used by
   * the result mapper and the seat selection presenter.
   */
  private ResourceProviderImpl resourceProviderImpl() {
    return new ResourceProviderImpl(ancillariesABTestControllerImpl());
  }

  /**
   * Direct-call counterpart of the storage source provider, used by the child graphs. Each call
   * reads the preferences controller again and null-checks it.
   */
  private AncillariesFunnelInfoMemoryStorageSourceImpl ancillariesFunnelInfoMemoryStorageSourceImpl(
      ) {
    return new AncillariesFunnelInfoMemoryStorageSourceImpl(Preconditions.checkNotNullFromComponent(commonDataComponent.getPreferencesController()));
  }

  /**
   * Each call returns a new repository over a new memory storage source. The interactors in one
   * presenter that take this repository therefore each hold a distinct repository and storage
   * source instance; in the check-in funnel presenter, for example, that is the set, get and clear
   * interactors.
   */
  private AncillariesFunnelInfoRepositoryImpl ancillariesFunnelInfoRepositoryImpl() {
    return new AncillariesFunnelInfoRepositoryImpl(ancillariesFunnelInfoMemoryStorageSourceImpl());
  }

  /**
   * Builds a new in-memory source on every call. Within one seat selection presenter, the
   * add-for-purchase, prepare-page and modified-check interactors each receive their own
   * AncillariesAddedMemorySourceImpl.
   */
  private AncillariesAddedRepositoryImpl ancillariesAddedRepositoryImpl() {
    return new AncillariesAddedRepositoryImpl(new AncillariesAddedMemorySourceImpl());
  }

  /**
   * A new wrapper on each call around the booking repository supplied to the builder.
   */
  private AncillariesBookingsRepositoryImpl ancillariesBookingsRepositoryImpl() {
    return new AncillariesBookingsRepositoryImpl(seatsBookingRepository);
  }

  /**
   * The unchecked suppression covers the raw Provider casts, which pass the concrete-typed
   * providers into factories whose declared parameter types differ.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AncillariesModule ancillariesModuleParam,
      final CommonDomainComponent commonDomainComponentParam,
      final CommonDataComponent commonDataComponentParam,
      final SeatsLibraryComponent seatsLibraryComponentParam,
      final AncillariesVisitRepository ancillariesVisitRepositoryParam,
      final AncillariesShoppingBasketRepository ancillariesShoppingBasketRepositoryParam,
      final AncillariesSeatsSelectedRepository ancillariesSeatsSelectedRepositoryParam,
      final Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>> checkinPageProducerParam,
      final AncillariesBookingFlowTravellersRepository ancillariesBookingFlowTravellersRepositoryParam,
      final BookingsRepository seatsBookingRepositoryParam,
      final UpdateAncillariesInteractorInterface updateAncillariesInteractorParam,
      final AncillariesShoppingCartRepository ancillariesShoppingCartRepositoryParam,
      final PhoneCallProvider phoneCallProviderParam) {
    // Order matters: each create() call receives the provider object itself. Every provider must
    // therefore be assigned before a later line passes it on; moving a line above its dependency
    // would hand null to the factory.
    this.asyncExecutorProvider = new com_caltarix_domain_di_common_CommonDomainComponent_getAsyncExecutor(commonDomainComponentParam);
    this.preferencesControllerProvider = new com_caltarix_data_di_CommonDataComponent_getPreferencesController(commonDataComponentParam);
    // The chain runs from preferences controller to storage source, then repository, then the
    // post-purchase interactor. None of these links is wrapped in DoubleCheck, so this component
    // adds no caching to them.
    this.ancillariesFunnelInfoMemoryStorageSourceImplProvider = AncillariesFunnelInfoMemoryStorageSourceImpl_Factory.create(preferencesControllerProvider);
    this.ancillariesFunnelInfoRepositoryImplProvider = AncillariesFunnelInfoRepositoryImpl_Factory.create((Provider) ancillariesFunnelInfoMemoryStorageSourceImplProvider);
    this.preparePostPurchaseAncillariesFunnelInteractorProvider = PreparePostPurchaseAncillariesFunnelInteractor_Factory.create((Provider) ancillariesFunnelInfoRepositoryImplProvider);
    this.seatsAvailableInteractorProvider = new com_caltarix_seats_di_SeatsLibraryComponent_seatsAvailableInteractor(seatsLibraryComponentParam);
    // DoubleCheck.provider memoizes the factory: the first get() computes the value under
    // double-checked locking, and every later get() returns that same object for this component's
    // lifetime.
    this.provideCheckinFunnelPageProvider = DoubleCheck.provider(AncillariesModule_ProvideCheckinFunnelPageFactory.create(ancillariesModuleParam, asyncExecutorProvider, preparePostPurchaseAncillariesFunnelInteractorProvider, seatsAvailableInteractorProvider));
    // Created just before the market provider that consumes it, following the ordering rule above.
    this.configurationProvider = new com_caltarix_data_di_CommonDataComponent_getConfiguration(commonDataComponentParam);
    // Also cached, so the market reflects the configuration read on first use.
    this.provideCurrentMarketProvider = DoubleCheck.provider(AncillariesModule_ProvideCurrentMarketFactory.create(ancillariesModuleParam, configurationProvider));
    // Cached separately from the real funnel page provider, even though it is fed the same
    // executor, interactor and seats providers.
    this.provideCheckinFunnelMockPageProvider = DoubleCheck.provider(AncillariesModule_ProvideCheckinFunnelMockPageFactory.create(ancillariesModuleParam, asyncExecutorProvider, preparePostPurchaseAncillariesFunnelInteractorProvider, seatsAvailableInteractorProvider));
  }

  @Override
  public SeatScreenViewV2Subcomponent.Builder seatScreenSubComponentBuilder() {
    // Each call returns a new builder bound to this component. The seat screen child graph exists
    // only once that builder's build() succeeds.
    return new SeatScreenViewV2SubcomponentBuilder(ancillariesComponent);
  }

  @Override
  public CheckInAncillariesSubComponent.Builder checkinAncillariesSubComponentBuilder() {
    // A new builder per call. Each check-in child graph it builds keeps its own activity, context
    // and views but shares this component's cached funnel page producer.
    return new CheckInAncillariesSubComponentBuilder(ancillariesComponent);
  }

  @Override
  public ResultsSubComponent.Builder resultsSubComponentBuilder() {
    // A new builder per call. The result graph it builds fixes its success flag at build time.
    return new ResultsSubComponentBuilder(ancillariesComponent);
  }

  @Override
  public SeatsSelectionViewSubComponent.Builder seatSelectionViewBuilder() {
    // A new builder per call for a seat selection graph. That graph's presenter also calls back
    // into calculatePriceInteractor() on this component.
    return new SeatsSelectionViewSubComponentBuilder(ancillariesComponent);
  }

  @Override
  public Function1<Context, AutoPage<Pair<String, Function0<Unit>>>> checkinFunnelPageProducer() {
    // Returns the cached producer. Repeated calls yield the same function that check-in child
    // graphs pass to their funnel page factory.
    return provideCheckinFunnelPageProvider.get();
  }

  @Override
  public Function1<Context, AutoPage<Pair<String, Function0<Unit>>>> checkinFunnelMockPageProducer(
      ) {
    // Cached separately: repeated calls return the same mock producer, a different object from the
    // real one.
    return provideCheckinFunnelMockPageProvider.get();
  }

  @Override
  public CalculatePriceInteractor calculatePriceInteractor() {
    // A new interactor on each call, but every one of them shares the single cached market. The
    // first call on this component triggers the configuration read.
    return new CalculatePriceInteractor(provideCurrentMarketProvider.get());
  }

  @Override
  public BookingFunnelStep ancillariesSeatScreenView() {
    // Not cached by this component: the module's provision method runs on every call.
    return AncillariesModule_ProvideSeatScreenViewFactory.provideSeatScreenView(ancillariesModule);
  }

  @Override
  public void inject(AncillariesTotalPriceWidget ancillariesTotalPriceWidget) {
    // Delegates to the private injector, which sets the widget's only injected member.
    injectAncillariesTotalPriceWidget(ancillariesTotalPriceWidget);
  }

  private AncillariesTotalPriceWidget injectAncillariesTotalPriceWidget(
      AncillariesTotalPriceWidget instance) {
    // Fetches the localizable interface at injection time. A null from the common domain component
    // surfaces here as a NullPointerException rather than later inside the widget.
    AncillariesTotalPriceWidget_MembersInjector.injectLocalizables(instance, Preconditions.checkNotNullFromComponent(commonDomainComponent.getLocalizableInterface()));
    return instance;
  }

  /**
   * Adapts a getter on another component to a Provider. get() calls the getter each time, caches
   * nothing and rejects a null result.
   */
  public static final class com_caltarix_domain_di_common_CommonDomainComponent_getAsyncExecutor implements Provider<Executor> {
    private final CommonDomainComponent commonDomainComponent;

    public com_caltarix_domain_di_common_CommonDomainComponent_getAsyncExecutor(
        CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = commonDomainComponent;
    }

    @Override
    public Executor get() {
      // Fetched anew on each get(); both funnel page factories receive this provider.
      return Preconditions.checkNotNullFromComponent(commonDomainComponent.getAsyncExecutor());
    }
  }

  /**
   * Same adapter pattern, for the preferences controller that starts the funnel-info chain.
   */
  public static final class com_caltarix_data_di_CommonDataComponent_getPreferencesController implements Provider<PreferencesController> {
    private final CommonDataComponent commonDataComponent;

    public com_caltarix_data_di_CommonDataComponent_getPreferencesController(
        CommonDataComponent commonDataComponent) {
      this.commonDataComponent = commonDataComponent;
    }

    @Override
    public PreferencesController get() {
      // Read again on each get(), so each storage source built through the chain uses whatever
      // controller the data component returns at that moment.
      return Preconditions.checkNotNullFromComponent(commonDataComponent.getPreferencesController());
    }
  }

  /**
   * Holds the seats library component, which the parent keeps only through this adapter.
   */
  public static final class com_caltarix_seats_di_SeatsLibraryComponent_seatsAvailableInteractor implements Provider<SeatsAvailableInteractor> {
    private final SeatsLibraryComponent seatsLibraryComponent;

    public com_caltarix_seats_di_SeatsLibraryComponent_seatsAvailableInteractor(
        SeatsLibraryComponent seatsLibraryComponent) {
      this.seatsLibraryComponent = seatsLibraryComponent;
    }

    @Override
    public SeatsAvailableInteractor get() {
      // This is the only call made on the seats library component in this file.
      return Preconditions.checkNotNullFromComponent(seatsLibraryComponent.seatsAvailableInteractor());
    }
  }

  /**
   * Same adapter pattern, for the configuration. Its only consumer in this file is the cached
   * market provider.
   */
  public static final class com_caltarix_data_di_CommonDataComponent_getConfiguration implements Provider<Configuration> {
    private final CommonDataComponent commonDataComponent;

    public com_caltarix_data_di_CommonDataComponent_getConfiguration(
        CommonDataComponent commonDataComponent) {
      this.commonDataComponent = commonDataComponent;
    }

    @Override
    public Configuration get() {
      // A null configuration fails here, on the market provider's first get().
      return Preconditions.checkNotNullFromComponent(commonDataComponent.getConfiguration());
    }
  }

  /**
   * Collects the three runtime inputs of a seat screen graph. Setters reject null immediately, and
   * build() rejects any input that was never set.
   */
  public static final class SeatScreenViewV2SubcomponentBuilder implements SeatScreenViewV2Subcomponent.Builder {
    private final DaggerAncillariesComponent ancillariesComponent;

    private Activity checkinAncillariesFunnelActivity;

    private SeatScreenPresenter.View seatScreenPresenterView;

    private BookingFunnelContainerView bookingFunnelContainerView;

    private SeatScreenViewV2SubcomponentBuilder(DaggerAncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public SeatScreenViewV2SubcomponentBuilder checkinAncillariesFunnelActivity(
        Activity checkinAncillariesFunnelActivityParam) {
      // checkNotNull throws NullPointerException here, so a null value never reaches the child
      // graph.
      this.checkinAncillariesFunnelActivity = Preconditions.checkNotNull(checkinAncillariesFunnelActivityParam);
      return this;
    }

    @Override
    public SeatScreenViewV2SubcomponentBuilder seatScreenPresenterView(SeatScreenPresenter.View seatScreenPresenterViewParam) {
      // Same null rule. This view is the one the presenter and the navigator page are built
      // around.
      this.seatScreenPresenterView = Preconditions.checkNotNull(seatScreenPresenterViewParam);
      return this;
    }

    @Override
    public SeatScreenViewV2SubcomponentBuilder bookingFunnelContainerView(
        BookingFunnelContainerView bookingFunnelContainerViewParam) {
      // Same null rule. This container is passed to every presenter built by the graph.
      this.bookingFunnelContainerView = Preconditions.checkNotNull(bookingFunnelContainerViewParam);
      return this;
    }

    @Override
    public SeatScreenViewV2Subcomponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type. All three
      // checks run before anything is constructed.
      Preconditions.checkBuilderRequirement(checkinAncillariesFunnelActivity, Activity.class);
      Preconditions.checkBuilderRequirement(seatScreenPresenterView, SeatScreenPresenter.View.class);
      Preconditions.checkBuilderRequirement(bookingFunnelContainerView, BookingFunnelContainerView.class);
      // Creates a fresh SeatScreenViewV2Module for each child graph, so modules are never shared
      // between builds.
      return new SeatScreenViewV2SubcomponentImpl(ancillariesComponent, new SeatScreenViewV2Module(), checkinAncillariesFunnelActivity, seatScreenPresenterView, bookingFunnelContainerView);
    }
  }

  /**
   * Child graph for one seat screen view. It holds the view, the container and the module, and on
   * each inject it builds every other presenter dependency from the parent.
   */
  public static final class SeatScreenViewV2SubcomponentImpl implements SeatScreenViewV2Subcomponent {
    private final SeatScreenViewV2Module seatScreenViewV2Module;

    private final SeatScreenViewV2SubcomponentImpl seatScreenViewV2SubcomponentImpl = this;

    private final DaggerAncillariesComponent ancillariesComponent;

    private final SeatScreenPresenter.View seatScreenPresenterView;

    private final BookingFunnelContainerView bookingFunnelContainerView;

    private SeatScreenViewV2SubcomponentImpl(DaggerAncillariesComponent ancillariesComponent,
        SeatScreenViewV2Module seatScreenViewV2ModuleParam, Activity checkinAncillariesFunnelActivityParam,
        SeatScreenPresenter.View seatScreenPresenterViewParam,
        BookingFunnelContainerView bookingFunnelContainerViewParam) {
      this.ancillariesComponent = ancillariesComponent;
      this.seatScreenPresenterView = seatScreenPresenterViewParam;
      this.seatScreenViewV2Module = seatScreenViewV2ModuleParam;
      this.bookingFunnelContainerView = bookingFunnelContainerViewParam;
    }

    /**
     * The module derives the navigator page from the presenter's view. A new page is produced for
     * each presenter.
     */
    private AutoPage<SeatSelectedParameter> autoPageOfSeatSelectedParameter() {
      return SeatScreenViewV2Module_ProvideMapNavigatorPageFactory.provideMapNavigatorPage(seatScreenViewV2Module, seatScreenPresenterView);
    }

    private GetBookingFlowTravellersInteractor getBookingFlowTravellersInteractor() {
      // Reads the parent's travellers repository directly; it is the same instance for every graph
      // of this component.
      return new GetBookingFlowTravellersInteractor(ancillariesComponent.ancillariesBookingFlowTravellersRepository);
    }

    private SeatScreenCmsProviderImpl seatScreenCmsProviderImpl() {
      // The localizable interface is fetched and null-checked for each CMS provider built.
      return new SeatScreenCmsProviderImpl(Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private GetCurrentBookingIdInteractor getCurrentBookingIdInteractor() {
      // Reads the parent's shopping cart repository, so every seat screen presenter looks up the
      // booking id through the same repository.
      return new GetCurrentBookingIdInteractor(ancillariesComponent.ancillariesShoppingCartRepository);
    }

    private SeatPageTrackingImpl seatPageTrackingImpl() {
      // Tracking needs both the tracker controller and the crash reporting controller; each is
      // null-checked as it is fetched.
      return new SeatPageTrackingImpl(Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getTrackerController()), Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDataComponent.getCrashlyticsController()));
    }

    private AncillariesSeatsSelectedInteractor ancillariesSeatsSelectedInteractor() {
      // Wraps the selected-seats repository that the seat selection and check-in graphs also use.
      return new AncillariesSeatsSelectedInteractor(ancillariesComponent.ancillariesSeatsSelectedRepository);
    }

    private SeatScreenPresenter seatScreenPresenter() {
      // Argument order must match the SeatScreenPresenter constructor: view, navigator page,
      // travellers, CMS, executor, container, update interactor, booking id, tracking, selected
      // seats. Each helper call builds a new object, while the view, container and update
      // interactor are the same instances for every presenter from this graph.
      return new SeatScreenPresenter(seatScreenPresenterView, autoPageOfSeatSelectedParameter(), getBookingFlowTravellersInteractor(), seatScreenCmsProviderImpl(), Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getAsyncExecutor()), bookingFunnelContainerView, ancillariesComponent.updateAncillariesInteractor, getCurrentBookingIdInteractor(), seatPageTrackingImpl(), ancillariesSeatsSelectedInteractor());
    }

    @Override
    public void inject(SeatScreenViewV2 seatScreenViewV2) {
      // Delegates to the private injector.
      injectSeatScreenViewV2(seatScreenViewV2);
    }

    private SeatScreenViewV2 injectSeatScreenViewV2(SeatScreenViewV2 instance) {
      // Each inject builds a new presenter, so injecting the same view twice gives it a second,
      // distinct presenter.
      SeatScreenViewV2_MembersInjector.injectPresenter(instance, seatScreenPresenter());
      return instance;
    }
  }

  /**
   * Collects the view, activity, context and toolbar view for a check-in funnel graph; all four
   * are required.
   */
  public static final class CheckInAncillariesSubComponentBuilder implements CheckInAncillariesSubComponent.Builder {
    private final DaggerAncillariesComponent ancillariesComponent;

    private CheckInAncillariesFunnelPresenter.View view;

    private Activity activity;

    private Context context;

    private CheckinAncillariesFunnelToolbarPresenter.View toolbarView;

    private CheckInAncillariesSubComponentBuilder(DaggerAncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public CheckInAncillariesSubComponentBuilder view(CheckInAncillariesFunnelPresenter.View viewParam) {
      // Rejects null at once, as the other three setters do.
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public CheckInAncillariesSubComponentBuilder activity(Activity activityParam) {
      this.activity = Preconditions.checkNotNull(activityParam);
      return this;
    }

    @Override
    public CheckInAncillariesSubComponentBuilder context(Context contextParam) {
      this.context = Preconditions.checkNotNull(contextParam);
      return this;
    }

    @Override
    public CheckInAncillariesSubComponentBuilder toolbarView(
        CheckinAncillariesFunnelToolbarPresenter.View toolbarViewParam) {
      this.toolbarView = Preconditions.checkNotNull(toolbarViewParam);
      return this;
    }

    @Override
    public CheckInAncillariesSubComponent build() {
      // The four requirement checks run before construction, so a partly configured graph is never
      // created.
      Preconditions.checkBuilderRequirement(view, CheckInAncillariesFunnelPresenter.View.class);
      Preconditions.checkBuilderRequirement(activity, Activity.class);
      Preconditions.checkBuilderRequirement(context, Context.class);
      Preconditions.checkBuilderRequirement(toolbarView, CheckinAncillariesFunnelToolbarPresenter.View.class);
      // Passes the inputs in the order the child constructor expects, with a new
      // CheckInAncillariesModule per graph.
      return new CheckInAncillariesSubComponentImpl(ancillariesComponent, new CheckInAncillariesModule(), view, activity, context, toolbarView);
    }
  }

  /**
   * One graph serves two injection targets, the funnel and its toolbar. They share the graph's
   * inputs but receive separate presenters and interactors.
   */
  public static final class CheckInAncillariesSubComponentImpl implements CheckInAncillariesSubComponent {
    private final CheckInAncillariesModule checkInAncillariesModule;

    private final CheckInAncillariesSubComponentImpl checkInAncillariesSubComponentImpl = this;

    private final DaggerAncillariesComponent ancillariesComponent;

    private final CheckInAncillariesFunnelPresenter.View view;

    private final Activity activity;

    private final Context context;

    private final CheckinAncillariesFunnelToolbarPresenter.View toolbarView;

    private CheckInAncillariesSubComponentImpl(DaggerAncillariesComponent ancillariesComponent,
        CheckInAncillariesModule checkInAncillariesModuleParam,
        CheckInAncillariesFunnelPresenter.View viewParam, Activity activityParam, Context contextParam,
        CheckinAncillariesFunnelToolbarPresenter.View toolbarViewParam) {
      this.ancillariesComponent = ancillariesComponent;
      this.view = viewParam;
      this.checkInAncillariesModule = checkInAncillariesModuleParam;
      this.activity = activityParam;
      this.context = contextParam;
      this.toolbarView = toolbarViewParam;
    }

    private Page<AncillariesSelectedParameters> pageOfAncillariesSelectedParameters() {
      // Hands the root builder's page producer and this graph's activity to the module. A new page
      // is produced each time the funnel presenter is built.
      return CheckInAncillariesModule_CheckinPageFactory.checkinPage(checkInAncillariesModule, ancillariesComponent.checkinPageProducer, activity);
    }

    private ConfirmationScreenCMSProviderImpl confirmationScreenCMSProviderImpl() {
      // The localizable interface is fetched and null-checked for each provider built.
      return new ConfirmationScreenCMSProviderImpl(Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private MicroFunnelResultMapper microFunnelResultMapper() {
      // Combines confirmation screen texts with a new resource provider from the parent, which
      // carries its own AB test wrapper.
      return new MicroFunnelResultMapper(confirmationScreenCMSProviderImpl(), ancillariesComponent.resourceProviderImpl());
    }

    private SetSeatsPaymentResponseInteractor setSeatsPaymentResponseInteractor() {
      // The set, get and clear interactors each receive a separate repository, because the parent
      // helper builds a new one on every call.
      return new SetSeatsPaymentResponseInteractor(ancillariesComponent.ancillariesFunnelInfoRepositoryImpl());
    }

    private GetAncillariesFunnelInfoInteractor getAncillariesFunnelInfoInteractor() {
      return new GetAncillariesFunnelInfoInteractor(ancillariesComponent.ancillariesFunnelInfoRepositoryImpl());
    }

    private ClearCheckinMicroFunnelInfoInteractor clearCheckinMicroFunnelInfoInteractor() {
      return new ClearCheckinMicroFunnelInfoInteractor(ancillariesComponent.ancillariesFunnelInfoRepositoryImpl());
    }

    private CheckInAncillariesFunnelPresenter checkInAncillariesFunnelPresenter() {
      // Every collaborator is freshly built except the view and the executor; the executor is
      // fetched and null-checked per presenter.
      return new CheckInAncillariesFunnelPresenter(view, pageOfAncillariesSelectedParameters(), microFunnelResultMapper(), setSeatsPaymentResponseInteractor(), getAncillariesFunnelInfoInteractor(), clearCheckinMicroFunnelInfoInteractor(), Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getAsyncExecutor()));
    }

    private CheckInAncillariesFunnelPage namedCheckInAncillariesFunnelPage() {
      // Uses the parent's cached producer, so every funnel injected from any check-in graph of one
      // component gets its page from the same function; only the context differs per graph.
      return CheckInAncillariesModule_ProvidesCheckinFunnelPageFactory.providesCheckinFunnelPage(checkInAncillariesModule, context, ancillariesComponent.provideCheckinFunnelPageProvider.get());
    }

    private AncillariesMenuFunnelCMSProviderImpl ancillariesMenuFunnelCMSProviderImpl() {
      // The toolbar's menu texts come from the localizable interface, fetched on each build.
      return new AncillariesMenuFunnelCMSProviderImpl(Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private PrepareSeatSelectionPageInteractor prepareSeatSelectionPageInteractor() {
      // Same construction as in the seat selection graph: the shared selected-seats repository
      // plus new funnel-info and added repositories.
      return new PrepareSeatSelectionPageInteractor(ancillariesComponent.ancillariesSeatsSelectedRepository, ancillariesComponent.ancillariesFunnelInfoRepositoryImpl(), ancillariesComponent.ancillariesAddedRepositoryImpl());
    }

    private GetAncillariesBookingInteractor getAncillariesBookingInteractor() {
      // Wraps a new bookings repository over the root booking repository.
      return new GetAncillariesBookingInteractor(ancillariesComponent.ancillariesBookingsRepositoryImpl());
    }

    private CheckinAncillariesFunnelToolbarPresenter checkinAncillariesFunnelToolbarPresenter() {
      // The toolbar presenter gets its own prepare-page and booking interactors, separate from
      // those of any other presenter.
      return new CheckinAncillariesFunnelToolbarPresenter(toolbarView, ancillariesMenuFunnelCMSProviderImpl(), prepareSeatSelectionPageInteractor(), getAncillariesBookingInteractor(), Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getAsyncExecutor()));
    }

    @Override
    public void inject(CheckInAncillariesFunnel checkInAncillariesFunnel) {
      // Delegates to the private injector for the funnel.
      injectCheckInAncillariesFunnel(checkInAncillariesFunnel);
    }

    @Override
    public void inject(CheckinAncillariesFunnelToolbar checkinAncillariesFunnelToolbar) {
      // Delegates to the private injector for the toolbar.
      injectCheckinAncillariesFunnelToolbar(checkinAncillariesFunnelToolbar);
    }

    private CheckInAncillariesFunnel injectCheckInAncillariesFunnel(
        CheckInAncillariesFunnel instance) {
      // The presenter is injected first, then the named funnel page; both are built on each inject
      // call.
      CheckInAncillariesFunnel_MembersInjector.injectPresenter(instance, checkInAncillariesFunnelPresenter());
      CheckInAncillariesFunnel_MembersInjector.injectCheckInFunnel(instance, namedCheckInAncillariesFunnelPage());
      return instance;
    }

    private CheckinAncillariesFunnelToolbar injectCheckinAncillariesFunnelToolbar(
        CheckinAncillariesFunnelToolbar instance) {
      // Only the toolbar's presenter is injected, built fresh on each call.
      CheckinAncillariesFunnelToolbar_MembersInjector.injectPresenter(instance, checkinAncillariesFunnelToolbarPresenter());
      return instance;
    }
  }

  /**
   * Collects the result view, the success flag and the navigator for a result graph.
   */
  public static final class ResultsSubComponentBuilder implements ResultsSubComponent.Builder {
    private final DaggerAncillariesComponent ancillariesComponent;

    private ResultPresenter.View view;

    /**
     * Boxed so that build() can tell an unset flag (null) from false.
     */
    private Boolean success;

    private CheckInAncillariesFunnelNavigator navigator;

    private ResultsSubComponentBuilder(DaggerAncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public ResultsSubComponentBuilder view(ResultPresenter.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public ResultsSubComponentBuilder success(boolean successParam) {
      // The primitive is boxed before the check, so this check always passes; the call only marks
      // the flag as set.
      this.success = Preconditions.checkNotNull(successParam);
      return this;
    }

    @Override
    public ResultsSubComponentBuilder navigator(CheckInAncillariesFunnelNavigator navigatorParam) {
      // Rejects a null navigator at once.
      this.navigator = Preconditions.checkNotNull(navigatorParam);
      return this;
    }

    @Override
    public ResultsSubComponent build() {
      Preconditions.checkBuilderRequirement(view, ResultPresenter.View.class);
      // Fails only when success(...) was never called, because a boxed false is non-null.
      Preconditions.checkBuilderRequirement(success, Boolean.class);
      Preconditions.checkBuilderRequirement(navigator, CheckInAncillariesFunnelNavigator.class);
      // A fresh ResultsModule per result graph. The boxed flag is passed on as it is.
      return new ResultsSubComponentImpl(ancillariesComponent, new ResultsModule(), view, success, navigator);
    }
  }

  /**
   * Child graph for one result screen. The success flag fixed at build time is handed to the
   * module's tracker factory.
   */
  public static final class ResultsSubComponentImpl implements ResultsSubComponent {
    private final ResultsModule resultsModule;

    private final ResultsSubComponentImpl resultsSubComponentImpl = this;

    private final DaggerAncillariesComponent ancillariesComponent;

    private final ResultPresenter.View view;

    private final Boolean success;

    private final CheckInAncillariesFunnelNavigator navigator;

    private ResultsSubComponentImpl(DaggerAncillariesComponent ancillariesComponent,
        ResultsModule resultsModuleParam, ResultPresenter.View viewParam, Boolean successParam,
        CheckInAncillariesFunnelNavigator navigatorParam) {
      this.ancillariesComponent = ancillariesComponent;
      this.resultsModule = resultsModuleParam;
      this.view = viewParam;
      this.navigator = navigatorParam;
      this.success = successParam;
    }

    private ResultTracker resultTracker() {
      // The tracker receives the success flag, the tracker controller, and a new funnel-info
      // repository and a new bookings repository from the parent on each call.
      return ResultsModule_ProvideResultTrackerFactory.provideResultTracker(resultsModule, success, Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getTrackerController()), ancillariesComponent.ancillariesFunnelInfoRepositoryImpl(), ancillariesComponent.ancillariesBookingsRepositoryImpl());
    }

    private ResultPresenter resultPresenter() {
      // The presenter comes from the module rather than a direct constructor call, and it gets a
      // new tracker for each presenter.
      return ResultsModule_ProvideResultPresenterFactory.provideResultPresenter(resultsModule, view, navigator, resultTracker(), Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getAsyncExecutor()));
    }

    @Override
    public void inject(ResultView resultView) {
      // Delegates to the private injector.
      injectResultView(resultView);
    }

    private ResultView injectResultView(ResultView instance) {
      // Injects a new presenter on each call.
      ResultView_MembersInjector.injectPresenter(instance, resultPresenter());
      // The phone call provider is the single instance passed to the root builder, shared by every
      // result view.
      ResultView_MembersInjector.injectPhoneCallProvider(instance, ancillariesComponent.phoneCallProvider);
      return instance;
    }
  }

  /**
   * Collects the view and the navigator for a seat selection graph; both are required.
   */
  public static final class SeatsSelectionViewSubComponentBuilder implements SeatsSelectionViewSubComponent.Builder {
    private final DaggerAncillariesComponent ancillariesComponent;

    private SeatSelectionPresenter.View view;

    private CheckInAncillariesFunnelNavigator navigator;

    private SeatsSelectionViewSubComponentBuilder(DaggerAncillariesComponent ancillariesComponent) {
      this.ancillariesComponent = ancillariesComponent;
    }

    @Override
    public SeatsSelectionViewSubComponentBuilder view(SeatSelectionPresenter.View viewParam) {
      this.view = Preconditions.checkNotNull(viewParam);
      return this;
    }

    @Override
    public SeatsSelectionViewSubComponentBuilder navigator(
        CheckInAncillariesFunnelNavigator navigatorParam) {
      this.navigator = Preconditions.checkNotNull(navigatorParam);
      return this;
    }

    @Override
    public SeatsSelectionViewSubComponent build() {
      Preconditions.checkBuilderRequirement(view, SeatSelectionPresenter.View.class);
      Preconditions.checkBuilderRequirement(navigator, CheckInAncillariesFunnelNavigator.class);
      // Creates a fresh SeatsSelectionViewModule per graph.
      return new SeatsSelectionViewSubComponentImpl(ancillariesComponent, new SeatsSelectionViewModule(), view, navigator);
    }
  }

  /**
   * Child graph for the seat selection view. Its presenter takes thirteen constructor arguments,
   * more than any other presenter built in this file.
   */
  public static final class SeatsSelectionViewSubComponentImpl implements SeatsSelectionViewSubComponent {
    private final SeatsSelectionViewModule seatsSelectionViewModule;

    private final SeatsSelectionViewSubComponentImpl seatsSelectionViewSubComponentImpl = this;

    private final DaggerAncillariesComponent ancillariesComponent;

    private final SeatSelectionPresenter.View view;

    private final CheckInAncillariesFunnelNavigator navigator;

    private SeatsSelectionViewSubComponentImpl(DaggerAncillariesComponent ancillariesComponent,
        SeatsSelectionViewModule seatsSelectionViewModuleParam, SeatSelectionPresenter.View viewParam,
        CheckInAncillariesFunnelNavigator navigatorParam) {
      this.ancillariesComponent = ancillariesComponent;
      this.view = viewParam;
      this.navigator = navigatorParam;
      this.seatsSelectionViewModule = seatsSelectionViewModuleParam;
    }

    private SeatSelectionCmsProviderImpl seatSelectionCmsProviderImpl() {
      // The localizable interface is fetched and null-checked for each CMS provider built.
      return new SeatSelectionCmsProviderImpl(Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getLocalizableInterface()));
    }

    private AutoPage<SeatSelectedParameter> autoPageOfSeatSelectedParameter() {
      // The module derives the navigator page from this graph's view.
      return SeatsSelectionViewModule_ProvideMapNavigatorPageFactory.provideMapNavigatorPage(seatsSelectionViewModule, view);
    }

    private AddAncillariesForPurchaseInteractor addAncillariesForPurchaseInteractor() {
      // Combines the root's basket and visit repositories with the preferences controller, a new
      // funnel-info repository and a new added repository.
      return new AddAncillariesForPurchaseInteractor(ancillariesComponent.ancillariesShoppingBasketRepository, ancillariesComponent.ancillariesVisitRepository, Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDataComponent.getPreferencesController()), ancillariesComponent.ancillariesFunnelInfoRepositoryImpl(), ancillariesComponent.ancillariesAddedRepositoryImpl());
    }

    private AncillariesSeatsSelectedInteractor ancillariesSeatsSelectedInteractor() {
      // Wraps the selected-seats repository shared with the seat screen and check-in graphs.
      return new AncillariesSeatsSelectedInteractor(ancillariesComponent.ancillariesSeatsSelectedRepository);
    }

    private PrepareSeatSelectionPageInteractor prepareSeatSelectionPageInteractor() {
      // The selected-seats repository is the shared instance, while the funnel-info and added
      // repositories are new.
      return new PrepareSeatSelectionPageInteractor(ancillariesComponent.ancillariesSeatsSelectedRepository, ancillariesComponent.ancillariesFunnelInfoRepositoryImpl(), ancillariesComponent.ancillariesAddedRepositoryImpl());
    }

    private GetAncillariesBookingInteractor getAncillariesBookingInteractor() {
      // Wraps a new bookings repository over the root booking repository.
      return new GetAncillariesBookingInteractor(ancillariesComponent.ancillariesBookingsRepositoryImpl());
    }

    private CheckSelectedAncillariesModifiedInteractor checkSelectedAncillariesModifiedInteractor() {
      // Gets its own added repository, distinct from those given to the add-for-purchase and
      // prepare-page interactors built for the same presenter.
      return new CheckSelectedAncillariesModifiedInteractor(ancillariesComponent.ancillariesAddedRepositoryImpl());
    }

    private SeatSelectionPresenterTrackerImpl seatSelectionPresenterTrackerImpl() {
      // Tracking here needs only the tracker controller, fetched and null-checked on each build.
      return new SeatSelectionPresenterTrackerImpl(Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getTrackerController()));
    }

    private SeatSelectionPresenter seatSelectionPresenter() {
      // Calls the parent's public calculatePriceInteractor(), so prices use the cached market.
      // Argument order must follow the SeatSelectionPresenter constructor.
      return new SeatSelectionPresenter(view, navigator, seatSelectionCmsProviderImpl(), ancillariesComponent.resourceProviderImpl(), autoPageOfSeatSelectedParameter(), addAncillariesForPurchaseInteractor(), ancillariesSeatsSelectedInteractor(), prepareSeatSelectionPageInteractor(), getAncillariesBookingInteractor(), ancillariesComponent.calculatePriceInteractor(), checkSelectedAncillariesModifiedInteractor(), Preconditions.checkNotNullFromComponent(ancillariesComponent.commonDomainComponent.getAsyncExecutor()), seatSelectionPresenterTrackerImpl());
    }

    @Override
    public void inject(SeatsSelectionView seatsSelectionView) {
      // Delegates to the private injector.
      injectSeatsSelectionView(seatsSelectionView);
    }

    private SeatsSelectionView injectSeatsSelectionView(SeatsSelectionView instance) {
      // Builds and injects a new presenter on each inject call.
      SeatsSelectionView_MembersInjector.injectPresenter(instance, seatSelectionPresenter());
      return instance;
    }
  }

  /**
   * Root builder with twelve required inputs, each stored by a setter that rejects null. The
   * module cannot be set; build() always creates it.
   */
  public static final class Builder implements AncillariesComponent.Builder {
    private AncillariesVisitRepository ancillariesVisitRepository;

    private AncillariesShoppingBasketRepository ancillariesShoppingBasketRepository;

    private AncillariesSeatsSelectedRepository ancillariesSeatsSelectedRepository;

    private Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>> checkinPageProducer;

    private AncillariesBookingFlowTravellersRepository ancillariesBookingFlowTravellersRepository;

    private BookingsRepository seatsBookingRepository;

    private UpdateAncillariesInteractorInterface updateAncillariesInteractor;

    private AncillariesShoppingCartRepository ancillariesShoppingCartRepository;

    private PhoneCallProvider phoneCallProvider;

    private CommonDomainComponent commonDomainComponent;

    private CommonDataComponent commonDataComponent;

    private SeatsLibraryComponent seatsLibraryComponent;

    /**
     * Private, so builder() is the only way to obtain an instance.
     */
    private Builder() {
    }

    @Override
    public Builder ancillariesVisitRepository(AncillariesVisitRepository ancillariesVisitRepository) {
      // checkNotNull fails immediately on a null repository rather than at build time; the other
      // setters follow the same rule.
      this.ancillariesVisitRepository = Preconditions.checkNotNull(ancillariesVisitRepository);
      return this;
    }

    @Override
    public Builder ancillariesShoppingBasketRepository(
        AncillariesShoppingBasketRepository ancillariesShoppingBasketRepository) {
      this.ancillariesShoppingBasketRepository = Preconditions.checkNotNull(ancillariesShoppingBasketRepository);
      return this;
    }

    @Override
    public Builder ancillariesSeatsSelectedRepository(
        AncillariesSeatsSelectedRepository ancillariesSeatsSelectedRepository) {
      this.ancillariesSeatsSelectedRepository = Preconditions.checkNotNull(ancillariesSeatsSelectedRepository);
      return this;
    }

    @Override
    public Builder checkinPageProducer(
        Function1<? super Activity, ? extends Page<AncillariesSelectedParameters>> checkinPageProducer) {
      // Stored as given. The wildcards allow any function that accepts an Activity or a supertype
      // and returns this Page type or a subtype.
      this.checkinPageProducer = Preconditions.checkNotNull(checkinPageProducer);
      return this;
    }

    @Override
    public Builder ancillariesBookingFlowTravellersRepository(
        AncillariesBookingFlowTravellersRepository ancillariesBookingFlowTravellersRepository) {
      this.ancillariesBookingFlowTravellersRepository = Preconditions.checkNotNull(ancillariesBookingFlowTravellersRepository);
      return this;
    }

    @Override
    public Builder seatsBookingRepository(BookingsRepository seatsBookingRepository) {
      this.seatsBookingRepository = Preconditions.checkNotNull(seatsBookingRepository);
      return this;
    }

    @Override
    public Builder updateAncillariesInteractor(
        UpdateAncillariesInteractorInterface updateAncillariesInteractor) {
      this.updateAncillariesInteractor = Preconditions.checkNotNull(updateAncillariesInteractor);
      return this;
    }

    @Override
    public Builder ancillariesShoppingCartRepository(
        AncillariesShoppingCartRepository ancillariesShoppingCartRepository) {
      this.ancillariesShoppingCartRepository = Preconditions.checkNotNull(ancillariesShoppingCartRepository);
      return this;
    }

    @Override
    public Builder phoneCallProvider(PhoneCallProvider phoneCallProvider) {
      this.phoneCallProvider = Preconditions.checkNotNull(phoneCallProvider);
      return this;
    }

    @Override
    public Builder commonDomainComponent(CommonDomainComponent commonDomainComponent) {
      this.commonDomainComponent = Preconditions.checkNotNull(commonDomainComponent);
      return this;
    }

    @Override
    public Builder commonDataComponent(CommonDataComponent commonDataComponent) {
      this.commonDataComponent = Preconditions.checkNotNull(commonDataComponent);
      return this;
    }

    @Override
    public Builder seatsLibraryComponent(SeatsLibraryComponent seatsLibraryComponent) {
      this.seatsLibraryComponent = Preconditions.checkNotNull(seatsLibraryComponent);
      return this;
    }

    @Override
    public AncillariesComponent build() {
      // Each check throws IllegalStateException if its setter was never called, and the first
      // missing input stops the build.
      Preconditions.checkBuilderRequirement(ancillariesVisitRepository, AncillariesVisitRepository.class);
      Preconditions.checkBuilderRequirement(ancillariesShoppingBasketRepository, AncillariesShoppingBasketRepository.class);
      Preconditions.checkBuilderRequirement(ancillariesSeatsSelectedRepository, AncillariesSeatsSelectedRepository.class);
      // The requirement is reported under Function1, since the producer has no type of its own.
      Preconditions.checkBuilderRequirement(checkinPageProducer, Function1.class);
      Preconditions.checkBuilderRequirement(ancillariesBookingFlowTravellersRepository, AncillariesBookingFlowTravellersRepository.class);
      Preconditions.checkBuilderRequirement(seatsBookingRepository, BookingsRepository.class);
      Preconditions.checkBuilderRequirement(updateAncillariesInteractor, UpdateAncillariesInteractorInterface.class);
      Preconditions.checkBuilderRequirement(ancillariesShoppingCartRepository, AncillariesShoppingCartRepository.class);
      Preconditions.checkBuilderRequirement(phoneCallProvider, PhoneCallProvider.class);
      Preconditions.checkBuilderRequirement(commonDomainComponent, CommonDomainComponent.class);
      Preconditions.checkBuilderRequirement(commonDataComponent, CommonDataComponent.class);
      Preconditions.checkBuilderRequirement(seatsLibraryComponent, SeatsLibraryComponent.class);
      // Constructs the component with a new AncillariesModule. Calling build() twice yields two
      // independent components, each with its own cached providers.
      return new DaggerAncillariesComponent(new AncillariesModule(), commonDomainComponent, commonDataComponent, seatsLibraryComponent, ancillariesVisitRepository, ancillariesShoppingBasketRepository, ancillariesSeatsSelectedRepository, checkinPageProducer, ancillariesBookingFlowTravellersRepository, seatsBookingRepository, updateAncillariesInteractor, ancillariesShoppingCartRepository, phoneCallProvider);
    }
  }
}
