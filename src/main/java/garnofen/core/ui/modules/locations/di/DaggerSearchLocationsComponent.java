/*
 * Dagger component that wires the locations screen. It draws a LocationsAPI2 and a RouterInterface
 * from the parent AppComponent, builds use cases and two view models on top of them, and injects
 * LocationsFragment with a view model factory keyed by class. The Builder must be given an
 * AppComponent before build(), and the constructor then runs initialize() once to set every
 * Provider field. inject() later reads those fields, so it relies on initialize() having finished.
 */
package garnofen.core.ui.modules.locations.di;

import androidx.lifecycle.ViewModel;

import garnofen.api.ota.common.locations.api.LocationsAPI2;
import garnofen.core.di.AppComponent;
import garnofen.core.di.viewmodel.DaggerViewModelFactory;
import garnofen.core.navigation.RouterInterface;
import garnofen.core.ui.modules.locations.LocationsFragment;
import garnofen.core.ui.modules.locations.LocationsFragment_MembersInjector;
import garnofen.core.ui.modules.locations.router.SearchLocationsRouter;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase;
import garnofen.core.ui.modules.locations.usecase.DowntownLocationsUseCase_Factory;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase;
import garnofen.core.ui.modules.locations.usecase.SearchLocationsUseCase_Factory;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel;
import garnofen.core.ui.modules.locations.viewmodel.DowntownViewModel_Factory;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel;
import garnofen.core.ui.modules.locations.viewmodel.SearchLocationsViewModel_Factory;
import garnofen.core.utils.CoroutinesDispatcherProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSearchLocationsComponent implements SearchLocationsComponent {
  private Provider<LocationsAPI2> locationsApi2Provider;

  private Provider<SearchLocationsUseCase> searchLocationsUseCaseProvider;

  private Provider<RouterInterface> routerInterfaceProvider;

  private Provider<SearchLocationsRouter> provideRouterProvider;

  private Provider<SearchLocationsViewModel> searchLocationsViewModelProvider;

  private Provider<DowntownLocationsUseCase> downtownLocationsUseCaseProvider;

  private Provider<DowntownViewModel> downtownViewModelProvider;

  private DaggerSearchLocationsComponent(SearchLocationsModule searchLocationsModuleParam,
      AppComponent appComponentParam) {

    initialize(searchLocationsModuleParam, appComponentParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  // Builds a new two-entry map on each call, pairing each view model class with its Provider; the
  // raw Provider casts are needed because Provider<SearchLocationsViewModel> is not a subtype of
  // Provider<ViewModel> under Java generics.
  private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelProviderMap() {
    return MapBuilder.<Class<? extends ViewModel>, Provider<ViewModel>>newMapBuilder(2).put(SearchLocationsViewModel.class, ((Provider) searchLocationsViewModelProvider)).put(DowntownViewModel.class, ((Provider) downtownViewModelProvider)).build();
  }

  // A new DaggerViewModelFactory is made for each injection, but it shares this component's
  // Provider fields, so the memoized router stays the same across fragments.
  private DaggerViewModelFactory daggerViewModelFactory() {
    return new DaggerViewModelFactory(viewModelProviderMap());
  }

  private void initialize(final SearchLocationsModule searchLocationsModuleParam,
      final AppComponent appComponentParam) {
    // Order matters: each create() call captures the current value of the Provider fields passed
    // to it, so a field must be assigned before any factory that uses it, or that factory would
    // hold null.
    this.locationsApi2Provider = new garnofen_core_di_AppComponent_locationsApi2(appComponentParam);
    this.searchLocationsUseCaseProvider = SearchLocationsUseCase_Factory.create(locationsApi2Provider);
    this.routerInterfaceProvider = new garnofen_core_di_AppComponent_routerInterface(appComponentParam);
    // DoubleCheck memoizes the router from the module, so every SearchLocationsViewModel built by
    // this component receives the same SearchLocationsRouter, obtained only on first use.
    this.provideRouterProvider = DoubleCheck.provider(SearchLocationsModule_ProvideRouterFactory.create(searchLocationsModuleParam, routerInterfaceProvider));
    // Dispatchers come from a separate CoroutinesDispatcherProvider_Factory for each view model,
    // and the use case providers are not memoized, so each view model get() builds new instances
    // of them.
    this.searchLocationsViewModelProvider = SearchLocationsViewModel_Factory.create(CoroutinesDispatcherProvider_Factory.create(), searchLocationsUseCaseProvider, provideRouterProvider);
    this.downtownLocationsUseCaseProvider = DowntownLocationsUseCase_Factory.create(locationsApi2Provider);
    this.downtownViewModelProvider = DowntownViewModel_Factory.create(CoroutinesDispatcherProvider_Factory.create(), downtownLocationsUseCaseProvider);
  }

  @Override
  public void inject(LocationsFragment fragment) {
    injectLocationsFragment(fragment);
  }

  private LocationsFragment injectLocationsFragment(LocationsFragment instance) {
    LocationsFragment_MembersInjector.injectViewModelFactory(instance, daggerViewModelFactory());
    return instance;
  }

  public static final class Builder {
    private SearchLocationsModule searchLocationsModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public Builder searchLocationsModule(SearchLocationsModule searchLocationsModule) {
      this.searchLocationsModule = Preconditions.checkNotNull(searchLocationsModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * The module is optional and defaults to a new SearchLocationsModule. A missing AppComponent
     * makes checkBuilderRequirement throw IllegalStateException, while passing null to either
     * setter fails earlier in checkNotNull.
     */
    public SearchLocationsComponent build() {
      if (searchLocationsModule == null) {
        this.searchLocationsModule = new SearchLocationsModule();
      }
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerSearchLocationsComponent(searchLocationsModule, appComponent);
    }
  }

  public static class garnofen_core_di_AppComponent_locationsApi2 implements Provider<LocationsAPI2> {
    private final AppComponent appComponent;

    public garnofen_core_di_AppComponent_locationsApi2(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * Delegates to AppComponent on every get(), so nothing is cached here;
     * checkNotNullFromComponent throws if the parent returns null.
     */
    @Override
    public LocationsAPI2 get() {
      return Preconditions.checkNotNullFromComponent(appComponent.locationsApi2());
    }
  }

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
