/*
 * Implements AvailabilityComponent. The builder requires one AvailabilityModule and one
 * AppComponent, and the constructor wires every provider once in initialize() before any injection
 * can run. Objects owned by AppComponent are reached through small nested adapters that call its
 * accessor on each get() and reject null. The Context and the results router are wrapped in
 * DoubleCheck, so each is created once per component. inject() writes the fragment's fields and
 * hands it a DaggerViewModelFactory backed by a one-entry map holding only the
 * AvailabilityViewModel provider.
 */
package garnofen.core.ui.modules.vehicle.list.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import garnofen.core.data.session.SessionData;
import garnofen.core.db.RecentSearchesRepository;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.logging.LogsProxy;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver;
import garnofen.core.ui.modules.classType.ClassTypeCategoryResolver_Factory;
import garnofen.core.ui.modules.config.AppConfigsRepository;
import garnofen.core.ui.modules.filters.FiltersInteractor;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment;
import garnofen.core.ui.modules.vehicle.list.AvailabilityFragment_MembersInjector;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel;
import garnofen.core.ui.modules.vehicle.list.AvailabilityViewModel_Factory;
import garnofen.core.ui.modules.vehicle.list.VehicleListRouterInterface;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.AddRecentSearchUseCase_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.RatingsUseCase_Factory;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase;
import garnofen.core.ui.modules.vehicle.list.usecases.ZeroExcessFilterUseCase_Factory;
import garnofen.core.utils.CTSettings;
import garnofen.core.utils.ConnectivityManager;
import garnofen.core.utils.ConnectivityManager_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

public final class DaggerAvailabilityComponent implements AvailabilityComponent {
  /**
   * Kept beside the providers because injection reads languages() and usesSdkCustomCashTreatment()
   * straight from it, without a stored provider.
   */
  private final AppComponent appComponent;

  /**
   * Each provider field below is assigned once in initialize(), which runs from the constructor,
   * and is never reassigned in this class.
   */
  private Provider<AppConfigsRepository> appConfigsViewModelProvider;

  private Provider<FiltersInteractor> filterInteractorProvider;

  private Provider<SessionData> sessionDataProvider;

  private Provider<RecentSearchesRepository> recentSearchesProvider;

  private Provider<AddRecentSearchUseCase> addRecentSearchUseCaseProvider;

  private Provider<CTSettings> ctSettingsProvider;

  private Provider<ZeroExcessFilterUseCase> zeroExcessFilterUseCaseProvider;

  private Provider<Context> provideContextProvider;

  private Provider<ConnectivityManager> connectivityManagerProvider;

  private Provider<LogsProxy> logsProxyProvider;

  private Provider<RatingsUseCase> ratingsUseCaseProvider;

  private Provider<ClassTypeCategoryResolver> classTypeCategoryResolverProvider;

  private Provider<String> clientIdProvider;

  private Provider<AvailabilityViewModel> availabilityViewModelProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<VehicleListRouterInterface> provideResultsRouterProvider;

  /**
   * Private, so instances come only from Builder.build(), which has already confirmed that both
   * arguments are present.
   */
  private DaggerAvailabilityComponent(AvailabilityModule availabilityModule,
      AppComponent appComponentParam) {
    this.appComponent = appComponentParam;
    initialize(availabilityModule, appComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory is created from providers assigned on earlier lines, so moving a
   * line below its first use would pass null into that create() call. For example,
   * ctSettingsProvider must be set before the zero-excess, ratings and class-type factories that
   * take it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final AvailabilityModule availabilityModule,
      final AppComponent appComponentParam) {
    this.appConfigsViewModelProvider = new garnofen_core_di_AppComponent_appConfigsViewModel(appComponentParam);
    this.filterInteractorProvider = new garnofen_core_di_AppComponent_filterInteractor(appComponentParam);
    this.sessionDataProvider = new garnofen_core_di_AppComponent_sessionData(appComponentParam);
    this.recentSearchesProvider = new garnofen_core_di_AppComponent_recentSearches(appComponentParam);
    this.addRecentSearchUseCaseProvider = AddRecentSearchUseCase_Factory.create(sessionDataProvider, recentSearchesProvider);
    this.ctSettingsProvider = new garnofen_core_di_AppComponent_ctSettings(appComponentParam);
    this.zeroExcessFilterUseCaseProvider = ZeroExcessFilterUseCase_Factory.create(ctSettingsProvider);
    // DoubleCheck memoizes the Context: the first get() calls provideContext(), and later calls
    // return that same object. ConnectivityManager_Factory is not wrapped, but the Context it
    // receives is the same on every call.
    this.provideContextProvider = DoubleCheck.provider(AvailabilityModule_ProvideContextFactory.create(availabilityModule));
    this.connectivityManagerProvider = ConnectivityManager_Factory.create(provideContextProvider);
    this.logsProxyProvider = new garnofen_core_di_AppComponent_logsProxy(appComponentParam);
    this.ratingsUseCaseProvider = RatingsUseCase_Factory.create(ctSettingsProvider);
    this.classTypeCategoryResolverProvider = ClassTypeCategoryResolver_Factory.create(ctSettingsProvider, sessionDataProvider);
    this.clientIdProvider = new garnofen_core_di_AppComponent_clientId(appComponentParam);
    // Twelve providers are passed in the order AvailabilityViewModel_Factory expects. The
    // dispatcher factory needs no inputs, and none of these providers is wrapped in DoubleCheck
    // here.
    this.availabilityViewModelProvider = AvailabilityViewModel_Factory.create(CoroutinesDispatcherProvider_Factory.create(), appConfigsViewModelProvider, filterInteractorProvider, addRecentSearchUseCaseProvider, sessionDataProvider, zeroExcessFilterUseCaseProvider, connectivityManagerProvider, logsProxyProvider, ctSettingsProvider, ratingsUseCaseProvider, classTypeCategoryResolverProvider, clientIdProvider);
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // Memoized like the Context, so every injection by this component receives the same
    // VehicleListRouterInterface, produced by AvailabilityModule from AppComponent's
    // RouterInterface provider.
    this.provideResultsRouterProvider = DoubleCheck.provider(AvailabilityModule_ProvideResultsRouterFactory.create(availabilityModule, routerInterfaceProvider));
  }

  @Override
  public void inject(AvailabilityFragment fragment) {
    injectAvailabilityFragment(fragment);
  }

  /**
   * Writes fields one at a time through the static setters. Each call builds a new view model
   * factory, while the router comes from the memoized provider. Languages is checked for null, and
   * the cash-treatment flag is read from AppComponent on every injection.
   */
  private AvailabilityFragment injectAvailabilityFragment(AvailabilityFragment instance) {
    AvailabilityFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    AvailabilityFragment_MembersInjector.injectRouter(instance, provideResultsRouterProvider.get());
    AvailabilityFragment_MembersInjector.injectLanguages(instance, Preconditions.checkNotNullFromComponent(appComponent.languages()));
    AvailabilityFragment_MembersInjector.injectIsCustomCashTreatment(instance, appComponent.usesSdkCustomCashTreatment());
    return instance;
  }

  private Map<Class<? extends ViewModel>, Provider<ViewModel>> mapOfClassOfAndProviderOfViewModel(
      ) {
    // The map holds only AvailabilityViewModel, so lookups for any other ViewModel class find no
    // entry here. The raw cast is needed because Provider<AvailabilityViewModel> is not a subtype
    // of Provider<ViewModel> in Java generics.
    return Collections.<Class<? extends ViewModel>, Provider<ViewModel>>singletonMap(AvailabilityViewModel.class, (Provider) availabilityViewModelProvider);
  }

  /**
   * Built anew for each injection, and it shares availabilityViewModelProvider, which is not
   * memoized in this component.
   */
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(mapOfClassOfAndProviderOfViewModel());
  }

  /**
   * Both setters reject null at once, and build() throws IllegalStateException naming any input
   * that was never set. There are no defaults, so a component cannot exist with either input
   * missing.
   */
  public static final class Builder {
    private AvailabilityModule availabilityModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder availabilityModule(AvailabilityModule availabilityModule) {
      this.availabilityModule = Preconditions.checkNotNull(availabilityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public AvailabilityComponent build() {
      Preconditions.checkBuilderRequirement(availabilityModule, AvailabilityModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerAvailabilityComponent(availabilityModule, appComponent);
    }
  }

  /**
   * Adapters of this kind hold only the AppComponent and call its accessor on every get(), so the
   * object keeps whatever lifetime AppComponent gives it. A null result throws
   * NullPointerException.
   */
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

  public static class garnofen_core_di_AppComponent_filterInteractor implements Provider<FiltersInteractor> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_filterInteractor(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public FiltersInteractor get() {
      return Preconditions.checkNotNullFromComponent(appComponent.filterInteractor());
    }
  }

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

  /**
   * Shared by four bindings in initialize(): the zero-excess filter, ratings, class-type resolver
   * and the view model itself.
   */
  public static class garnofen_core_di_AppComponent_ctSettings implements Provider<CTSettings> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_ctSettings(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public CTSettings get() {
      return Preconditions.checkNotNullFromComponent(appComponent.ctSettings());
    }
  }

  public static class garnofen_core_di_AppComponent_logsProxy implements Provider<LogsProxy> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_logsProxy(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public LogsProxy get() {
      return Preconditions.checkNotNullFromComponent(appComponent.logsProxy());
    }
  }

  /**
   * Supplies the client id String that AvailabilityViewModel_Factory receives as its last
   * argument.
   */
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

  /**
   * Used by only one binding, the memoized results router, so its accessor is reached at most once
   * per component through that path.
   */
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
}
