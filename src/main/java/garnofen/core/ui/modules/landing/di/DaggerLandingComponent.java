/*
 * Wires the landing object graph on top of an AppComponent and uses it to fill a LandingFragment's
 * fields. The Builder collects a required AppComponent and an optional LandingModule. The
 * constructor runs initialize once to chain provider factories from AppComponent-backed leaves up
 * to LandingViewModel. inject then pushes five values into the fragment through
 * LandingFragment_MembersInjector's static setters. Leaf values come from the nested per-method
 * adapters, which ask AppComponent on every get(); only the router provider is wrapped in
 * DoubleCheck here.
 */
package garnofen.core.ui.modules.landing.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.loyalty.Loyalty;
import garnofen.api.ota.common.service.CommonService;
import garnofen.core.data.Settings;
import garnofen.core.data.helpers.Database;
import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.landing.LandingFragment;
import garnofen.core.ui.modules.landing.LandingFragment_MembersInjector;
import garnofen.core.ui.modules.landing.repository.BookingsRepository;
import garnofen.core.ui.modules.landing.repository.BookingsRepository_Factory;
import garnofen.core.ui.modules.landing.router.LandingRouterInterface;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingBookingsUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingLoyaltyUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingLoyaltyUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingRecentSearchUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingSalesUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.LandingUseCase;
import garnofen.core.ui.modules.landing.usecase.LandingUseCase_Factory;
import garnofen.core.ui.modules.landing.usecase.SalesTermsConditionsUseCase;
import garnofen.core.ui.modules.landing.usecase.SalesTermsConditionsUseCase_Factory;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel;
import garnofen.core.ui.modules.landing.viewmodel.LandingViewModel_Factory;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase;
import garnofen.core.ui.modules.sales.data.GetSalesUseCase_Factory;
import garnofen.core.ui.modules.sales.data.Sales;
import garnofen.core.ui.modules.sales.data.SalesRepository;
import garnofen.core.ui.modules.sales.data.SalesRepository_Factory;
import garnofen.core.ui.modules.vehicle.list.repository.LoyaltyRepository;
import garnofen.core.ui.modules.vehicle.list.repository.LoyaltyRepository_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.GetLoyaltyUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.GetLoyaltyUseCase_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Raw and unchecked warnings are silenced because the ViewModel map entry and the router factory
 * input are passed through raw Provider casts.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerLandingComponent implements LandingComponent {
  // Provider chain filled in once by initialize; what matters is the order of assignment there,
  // not the order of these declarations.
  private Provider<BookingsRepository> bookingsRepositoryProvider;

  private Provider<Database> databaseProvider;

  private Provider<LandingBookingsUseCase> landingBookingsUseCaseProvider;

  private Provider<Loyalty> loyaltyProvider;

  private Provider<CommonService> commonServiceProvider;

  private Provider<Settings> settingsProvider;

  // clientIdProvider and localeLanguageProvider share the type Provider<String>, so the compiler
  // cannot catch the two being swapped in a create call; check argument positions against each
  // factory's parameters when editing.
  private Provider<String> clientIdProvider;

  private Provider<String> localeLanguageProvider;

  private Provider<LoyaltyRepository> loyaltyRepositoryProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<GetLoyaltyUseCase> getLoyaltyUseCaseProvider;

  private Provider<LandingLoyaltyUseCase> landingLoyaltyUseCaseProvider;

  private Provider<Sales> salesProvider;

  private Provider<SalesRepository> salesRepositoryProvider;

  private Provider<GetSalesUseCase> getSalesUseCaseProvider;

  // Holds the AppConfigsRepository supplied by AppComponent.appConfigsViewModel(), shared as input
  // to SalesTermsConditionsUseCase and LandingViewModel.
  private Provider<AppConfigsRepository> appConfigsViewModelProvider;

  private Provider<SalesTermsConditionsUseCase> salesTermsConditionsUseCaseProvider;

  private Provider<LandingSalesUseCase> landingSalesUseCaseProvider;

  private Provider<LandingUseCase> landingUseCaseProvider;

  private Provider<RecentSearchesRepository> recentSearchesProvider;

  private Provider<LandingRecentSearchUseCase> landingRecentSearchUseCaseProvider;

  private Provider<LandingViewModel> landingViewModelProvider;

  // Memoized via DoubleCheck in initialize, so every injection from this component receives the
  // same LandingRouterInterface.
  private Provider<LandingRouterInterface> provideRouterProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  // Kept so injectLandingFragment can read languages, uspDisplayType and sessionData straight from
  // AppComponent rather than through provider fields.
  private final AppComponent appComponent;

  // Private, so instances come only from Builder.build, which ensures a non-null AppComponent and
  // LandingModule before initialize runs.
  private DaggerLandingComponent(LandingModule landingModuleParam, AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(landingModuleParam, appComponentParam);

  }

  // Entry point for building the component; build() must be called after the setters.
  public static Builder builder() {
    return new Builder();
  }

  // Single-entry immutable map, so LandingViewModel is the only ViewModel class this component
  // supplies. The raw cast is needed because a Provider<LandingViewModel> is not a
  // Provider<ViewModel> under Java generics.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(LandingViewModel.class, (Provider) landingViewModelProvider);
  }

  // Called on each inject, so every fragment receives a fresh DaggerViewModelFactory wrapping the
  // same LandingViewModel provider.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  // Assignment order is a hard rule: each create call copies the current field values, so a
  // provider must be assigned before any step that passes it on. Moving the databaseProvider
  // assignment below the BookingsRepository_Factory call would hand that factory a null.
  @SuppressWarnings("unchecked")
  private void initialize(final LandingModule landingModuleParam,
      final AppComponent appComponentParam) {
    this.databaseProvider = new garnofen_core_di_AppComponent_database(appComponentParam);
    this.bookingsRepositoryProvider = BookingsRepository_Factory.create(databaseProvider);
    this.landingBookingsUseCaseProvider = LandingBookingsUseCase_Factory.create(bookingsRepositoryProvider);
    this.loyaltyProvider = new garnofen_core_di_AppComponent_loyalty(appComponentParam);
    this.commonServiceProvider = new garnofen_core_di_AppComponent_commonService(appComponentParam);
    this.settingsProvider = new garnofen_core_di_AppComponent_settings(appComponentParam);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    this.localeLanguageProvider = new garnofen_core_di_AppComponent_localeLanguage(appComponentParam);
    // Arguments are positional: commonService, settings, clientId, then localeLanguage.
    this.loyaltyRepositoryProvider = LoyaltyRepository_Factory.create(commonServiceProvider, settingsProvider, clientIdProvider, localeLanguageProvider);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.getLoyaltyUseCaseProvider = GetLoyaltyUseCase_Factory.create(loyaltyRepositoryProvider, sessionDataProvider);
    this.landingLoyaltyUseCaseProvider = LandingLoyaltyUseCase_Factory.create(loyaltyProvider, getLoyaltyUseCaseProvider);
    this.salesProvider = new garnofen_core_di_AppComponent_sales(appComponentParam);
    // Sales data reaches LandingSalesUseCase two ways: SalesRepository builds on commonService and
    // clientId, while salesProvider passes AppComponent's own Sales straight in.
    this.salesRepositoryProvider = SalesRepository_Factory.create(commonServiceProvider, clientIdProvider);
    this.getSalesUseCaseProvider = GetSalesUseCase_Factory.create(salesRepositoryProvider, sessionDataProvider);
    this.appConfigsViewModelProvider = new garnofen_core_di_AppComponent_appConfigsViewModel(appComponentParam);
    this.salesTermsConditionsUseCaseProvider = SalesTermsConditionsUseCase_Factory.create(clientIdProvider, localeLanguageProvider, appConfigsViewModelProvider);
    this.landingSalesUseCaseProvider = LandingSalesUseCase_Factory.create(salesProvider, getSalesUseCaseProvider, salesTermsConditionsUseCaseProvider);
    // CoroutinesDispatcherProvider_Factory.create() is called separately for LandingUseCase,
    // LandingRecentSearchUseCase and LandingViewModel; nothing in this class makes them share one
    // object.
    this.landingUseCaseProvider = LandingUseCase_Factory.create(landingBookingsUseCaseProvider, landingLoyaltyUseCaseProvider, landingSalesUseCaseProvider, CoroutinesDispatcherProvider_Factory.create());
    this.recentSearchesProvider = new garnofen_core_di_AppComponent_recentSearches(appComponentParam);
    this.landingRecentSearchUseCaseProvider = LandingRecentSearchUseCase_Factory.create(recentSearchesProvider, CoroutinesDispatcherProvider_Factory.create());
    // Top of the chain: LandingViewModel draws on both landing use cases plus appConfigs and
    // clientId, and this is the provider the ViewModel map hands out.
    this.landingViewModelProvider = LandingViewModel_Factory.create(landingUseCaseProvider, landingRecentSearchUseCaseProvider, appConfigsViewModelProvider, clientIdProvider, CoroutinesDispatcherProvider_Factory.create());
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // DoubleCheck caches the first LandingRouterInterface built from the module and AppComponent's
    // RouterInterface for this component's lifetime. The raw cast drops the generic type of
    // routerInterfaceProvider when it is passed to the module factory.
    this.provideRouterProvider = DoubleCheck.provider(LandingModule_ProvideRouterFactory.create(landingModuleParam, ((Provider) routerInterfaceProvider)));
  }

  @Override
  public void inject(LandingFragment fragment) {
    injectLandingFragment(fragment);
  }

  // Sets the five fields in a fixed order. languages, uspDisplayType and sessionData are read from
  // AppComponent on each call, and checkNotNullFromComponent throws a NullPointerException if any
  // of them returns null, leaving earlier fields already assigned.
  private LandingFragment injectLandingFragment(LandingFragment instance) {
    LandingFragment_MembersInjector.injectViewModelFactoryModule(instance, daggerViewModelFactory());
    LandingFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    LandingFragment_MembersInjector.injectUspDisplayType(instance, Preconditions.checkNotNullFromComponent(appComponent.uspDisplayType()));
    LandingFragment_MembersInjector.injectRouter(instance, provideRouterProvider.get());
    LandingFragment_MembersInjector.injectSessionData(instance, Preconditions.checkNotNullFromComponent(appComponent.sessionData()));
    return instance;
  }

  // Collects the component's two inputs; both setters reject null with a NullPointerException, so
  // an absent module must be left unset rather than passed as null.
  public static final class Builder {
    private LandingModule landingModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder landingModule(LandingModule landingModule) {
      this.landingModule = Preconditions.checkNotNull(landingModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Only AppComponent is mandatory: a missing LandingModule is replaced with a default one,
     * while a missing AppComponent makes checkBuilderRequirement throw IllegalStateException.
     */
    public LandingComponent build() {
      if (landingModule == null) {
        this.landingModule = new LandingModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerLandingComponent(landingModule, appComponent);
    }
  }

  // Adapter exposing one AppComponent method as a Provider. It holds no cache, so each get() calls
  // routerInterface() again and rejects a null result.
  public static class garnofen_core_di_AppComponent_routerInterface implements Provider<RouterInterface> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_routerInterface(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RouterInterface get() {
      return Preconditions.checkNotNullFromComponent(appComponent.routerInterface());
    }
  }

  public static class garnofen_core_di_AppComponent_recentSearches implements Provider<RecentSearchesRepository> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_recentSearches(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RecentSearchesRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.recentSearches());
    }
  }

  public static class garnofen_core_di_AppComponent_appConfigsViewModel implements Provider<AppConfigsRepository> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_appConfigsViewModel(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppConfigsRepository get() {
      return Preconditions.checkNotNullFromComponent(appComponent.appConfigsViewModel());
    }
  }

  public static class garnofen_core_di_AppComponent_sales implements Provider<Sales> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_sales(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Sales get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sales());
    }
  }

  // SessionData reaches the graph by two routes: this adapter feeds the loyalty and sales use
  // cases, while injectLandingFragment calls appComponent.sessionData() directly.
  public static class garnofen_core_di_AppComponent_sessionData implements Provider<SessionData> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_sessionData(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SessionData get() {
      return Preconditions.checkNotNullFromComponent(appComponent.sessionData());
    }
  }

  // One of two Provider<String> adapters; this one forwards localeLanguage(), the other
  // clientId(), and only the class name tells them apart where they are passed.
  public static class garnofen_core_di_AppComponent_localeLanguage implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_localeLanguage(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.localeLanguage());
    }
  }

  public static class garnofen_core_di_AppComponent_clientId implements Provider<String> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_clientId(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public String get() {
      return Preconditions.checkNotNullFromComponent(appComponent.clientId());
    }
  }

  public static class garnofen_core_di_AppComponent_settings implements Provider<Settings> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_settings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Settings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.settings());
    }
  }

  public static class garnofen_core_di_AppComponent_commonService implements Provider<CommonService> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_commonService(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CommonService get() {
      return Preconditions.checkNotNullFromComponent(appComponent.commonService());
    }
  }

  public static class garnofen_core_di_AppComponent_loyalty implements Provider<Loyalty> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_loyalty(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Loyalty get() {
      return Preconditions.checkNotNullFromComponent(appComponent.loyalty());
    }
  }

  // Root of the bookings chain: it feeds BookingsRepository_Factory, on which
  // LandingBookingsUseCase builds.
  public static class garnofen_core_di_AppComponent_database implements Provider<Database> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_database(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Database get() {
      return Preconditions.checkNotNullFromComponent(appComponent.database());
    }
  }
}
